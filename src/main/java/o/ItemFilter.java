/*
 * Works on lists of statement elements and on preset search results. Two methods change a flag on
 * the first matching statement inside a worker-scheduled AsyncValue and hand back the same list.
 * One runs a preset search after a prepared attach step and drops empty sections. Two more filter
 * out statements whose exact class is excluded. The toggle and love updates change the statements
 * in place, so every holder of the list sees the change.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.Lovable;
import pl.ixvenia.datasource.model.response.TitleRendererModel;

/** Filter responses and single items for presets and elements. */
public final class ItemFilter {
	private final List<Class<? extends Statement>> excludedTypes;
	private final PresetSource channels;
	private final AttachChainTransformer attachChain;

	public ItemFilter(PresetSource presetSource, AttachChainTransformer attachChainTransformer) {
		Checks.requireNotNullParameter(presetSource, "");
		Checks.requireNotNullParameter(attachChainTransformer, "");
		this.channels = presetSource;
		this.attachChain = attachChainTransformer;
		// Only TitleRendererModel is excluded, and matching is by exact runtime class, so a
		// subclass of it still counts as supported.
		this.excludedTypes = Lists.listOf(TitleRendererModel.class);
	}

	/**
	 * Keys match ignoring case: for s "PROMO", the first active ToggleStatement with key "promo"
	 * is set inactive. Inactive matches are skipped, and if nothing matches the list comes back
	 * unchanged.
	 */
	public AsyncValue<List<StatementElement>> deactivate(List<StatementElement> list, String s) {
		Checks.requireNotNullParameter(list, "");
		Checks.requireNotNullParameter(s, "");
		AsyncValue<List<StatementElement>> single = AsyncValue.fromCallable(() -> {
			StatementElement match = null;
			for (StatementElement element : list) {
				if (!(element.getStatement() instanceof ToggleStatement)
						|| !Checks.areEqual((Object) ((ToggleStatement) element.getStatement()).getKey().toLowerCase(), (Object) s.toLowerCase())
						|| !((ToggleStatement) element.getStatement()).isActive()) {
					continue;
				}
				match = element;
				break;
			}
			Statement statement2 = match == null ? null : match.getStatement();
			if (statement2 instanceof ToggleStatement) {
				((ToggleStatement) statement2).setActive(false);
			}
			return list;
		}).runOn(SchedulerProvider.worker());
		Checks.requireNotNullValue(single, "");
		return single;
	}

	/**
	 * Picks the first Lovable whose identifier matches s ignoring case and whose loved flag
	 * differs from z, then sets it to z. With z true, an already-loved match is skipped, so a
	 * later unloved duplicate is the one that changes.
	 */
	public AsyncValue<List<StatementElement>> updateLoved(List<StatementElement> list, String s, boolean z) {
		Checks.requireNotNullParameter(list, "");
		Checks.requireNotNullParameter(s, "");
		AsyncValue<List<StatementElement>> single = AsyncValue.fromCallable(() -> {
			ArrayList<StatementElement> lovableStatements = new ArrayList<>();
			for (StatementElement statement : list) {
				if (statement.getStatement() instanceof Lovable) {
					lovableStatements.add(statement);
				}
			}
			StatementElement statementElement = null;
			for (StatementElement element : lovableStatements) {
				Lovable loveable = (Lovable) element.getStatement();
				if (!Checks.areEqual((Object) loveable.getIdentifier().toLowerCase(), (Object) s.toLowerCase())
						|| loveable.isLoved() == z) {
					continue;
				}
				statementElement = element;
				break;
			}
			Statement statement2 = statementElement == null ? null : statementElement.getStatement();
			Lovable loveable2 = statement2 instanceof Lovable ? (Lovable) statement2 : null;
			if (loveable2 != null) {
				loveable2.setLoved(z);
			}
			return list;
		}).runOn(SchedulerProvider.worker());
		Checks.requireNotNullValue(single, "");
		return single;
	}

	public AsyncResponse<ResponseWrapper<PresetSearchResult>> searchPresets(PresetSearchInput presetSearchInput) {
		Checks.requireNotNullParameter(presetSearchInput, "");
		// The attach step is prepared from the search key and scope before the search, and then()
		// makes the search response follow it.
		PendingStep prefetch = attachChain.prepare(presetSearchInput.getSearchKey(), presetSearchInput.getSearchScope());
		AsyncValue<PresetSearchResult> single = channels.search(presetSearchInput)
				.runOn(SchedulerProvider.io())
				.map(response -> {
					Iterable<SectionElement> sections = response.getSections();
					ArrayList<SectionElement> sectionElements = new ArrayList<>();
					for (SectionElement sectionelement : sections) {
						Collection collection = sectionelement.getItems();
						// Sections whose item collection is null or empty are dropped, so the
						// result may hold fewer sections than the response had, or none at all.
						if (collection == null || collection.isEmpty()) continue;
						sectionElements.add(sectionelement);
					}
					response.setSections(sectionElements);
					return response;
				});
		Checks.requireNotNullValue(single, "");
		AsyncResponse<ResponseWrapper<PresetSearchResult>> result = prefetch.then(AsyncValues.toResponse(single));
		Checks.requireNotNullValue(result, "");
		return result;
	}

	public List<Statement> filterSupported(List<? extends Statement> list) {
		Checks.requireNotNullParameter(list, "");
		ArrayList<Statement> result = new ArrayList<>();
		for (Statement statement : list) {
			if (isSupported(statement)) {
				result.add(statement);
			}
		}
		return result;
	}

	public boolean isSupported(Statement statement) {
		Checks.requireNotNullParameter(statement, "");
		return !excludedTypes.contains(statement.getClass());
	}
}
