/*
 * Drives a RecyclerView list of mixed item types by pairing each item with the registered
 * ViewRenderer whose model type equals the item's exact class. A renderer's position in the
 * registration list is also its view type, so getItemViewType yields an index that
 * onCreateViewHolder maps back to the same renderer. Binding, recycling and event collection look
 * the renderer up again the same way. Items come from setItems or setItemsWithDiff; the latter
 * diffs against a private snapshot of the last list it was given.
 */
package o;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import common.CopyableItem;
import common.EventSink;
import common.ItemDiffCallback;

public class MultiTypeAdapter extends BaseRecyclerAdapter {

	protected List<Item> items = new ArrayList<>();
	/**
	 * Snapshot that setItemsWithDiff compares against; only setItemsWithDiff writes it, so a plain
	 * setItems call leaves it as it was.
	 */
	private List<Item> oldItems = new ArrayList<>();
	private final ArrayList<ViewRenderer> renderers = new ArrayList<>();
	private ItemDiffCallback diffCallback = new ItemDiffCallback();
	private ListDecoration decoration = new ListDecoration();

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// viewType is the index getItemViewType returned, so it maps straight back into renderers.
		ViewRenderer viewRenderer = renderers.get(viewType);

		if (viewRenderer == null) throw new RuntimeException("Could not find proper view renderer");

		return viewRenderer.createViewHolder(parent);
	}

	public void register(ViewRenderer... viewRenderer) {
		for (ViewRenderer renderer : viewRenderer) {
			register(renderer);
		}
	}

	/**
	 * Rejecting a second renderer for a model type keeps each type to one renderer, so the index
	 * rendererIndexFor finds is the only match.
	 */
	public void register(ViewRenderer viewRenderer) {
		Type modelType = viewRenderer.getModelType();

		for (ViewRenderer renderer : renderers) {
			if (renderer.getModelType().equals(modelType)) {
				throw new RuntimeException("ViewRenderer already registered for this type: " + modelType);
			}
		}

		renderers.add(viewRenderer);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		Item item = getItem(position);

		ViewRenderer viewRenderer = rendererFor(item);

		if (viewRenderer != null) {
			viewRenderer.bind(item, holder);
		} else {
			throw new RuntimeException("Not supported View Holder: " + holder);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
		super.onViewRecycled(holder);
		// Only these two holder kinds carry a model type that leads back to a renderer; any other
		// holder gets just the base handling.
		if (holder instanceof BindableRenderer.BindableHolder) {
			rendererFor(((BindableRenderer.BindableHolder) holder)).onViewRecycled(holder);
		} else if (holder instanceof TypedRenderer.ItemTypeHolder) {
			rendererFor(((TypedRenderer.ItemTypeHolder) holder)).onViewRecycled(holder);
		}
	}

	protected ViewRenderer rendererFor(Item item) {
		int index = rendererIndexFor(item);
		return renderers.get(index);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	protected ViewRenderer rendererFor(BindableRenderer.BindableHolder holder) {
		int index = rendererIndexFor(holder.getModelType());
		return renderers.get(index);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	protected ViewRenderer rendererFor(TypedRenderer.ItemTypeHolder holder) {
		int index = rendererIndexFor(holder.getModelType());
		return renderers.get(index);
	}

	private int rendererIndexAt(int position) {
		return rendererIndexFor((Item) getItem(position));
	}

	private int rendererIndexFor(Item item) {
		// Matching uses the runtime class with equals, so an instance of a subclass of a
		// registered model type finds no renderer and throws.
		return rendererIndexFor(item.getClass());
	}

	public Class getRendererClass(int position){
		int index = rendererIndexFor(items.get(position));
		return renderers.get(index).getClass();
	}

	/**
	 * Linear scan in registration order, e.g. with renderers registered for A and then B, an item
	 * of class B yields index 1 and so view type 1.
	 */
	private int rendererIndexFor(Type modelType) {
		int index = -1;

		for (int i = 0; i < renderers.size(); i++) {
			if (renderers.get(i).getModelType().equals(modelType)) {
				index = i;
				break;
			}
		}

		if (index == -1) {
			throw new RuntimeException("ViewRenderer not registered for this type: " + modelType);
		}

		return index;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	@SuppressWarnings("unchecked")
	public int getItemViewType(int position) {
		return rendererIndexAt(position);
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView) {
		super.onAttachedToRecyclerView(recyclerView);
		// Removing first keeps the single decoration instance from being added twice when the
		// adapter is attached again.
		recyclerView.removeItemDecoration(decoration);
		recyclerView.addItemDecoration(decoration);
	}


	@SuppressWarnings("unchecked")
	public <T extends Item> T getItem(int position) {
		return (T) items.get(position);
	}

	public List<Item> getItems() {
		return new ArrayList<>(items);
	}

	public void setItems(List<? extends Item> items) {
		this.items.clear();
		// A null list just empties the items; no change is dispatched here.
		this.items.addAll((null == items) ? new ArrayList<>() : items);
	}

	public void setItemsWithDiff(@NonNull List<? extends Item> newItems) {
		ItemDiffCallback callback = diffCallback;
		// The diff is computed before items is replaced, comparing the previous snapshot with
		// newItems.
		callback.setItems(oldItems, newItems);
		DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);

		setItems(newItems);
		oldItems.clear();
		// `CopyableItem` entries go into the snapshot as their `itemCopy()` results; other
		// entries go in as they are.
		for (Item item : newItems) {
			if (item instanceof CopyableItem) {
				oldItems.add(((CopyableItem) item).itemCopy());
			} else {
				oldItems.add(item);
			}
		}
		// Dispatch comes last so the notified positions match the list the adapter now reports.
		result.dispatchUpdatesTo(this);
	}

	@Override
	@SuppressWarnings("unchecked")
	@NonNull
	public List<EventBuilder> collectEvents(@NonNull List<Integer> positionsToCollect, @NonNull EventSink sink) {
		List<EventBuilder> events = new ArrayList<>();
		for (Integer position : positionsToCollect) {
			if (!ListUtils.isValidIndex(items, position)) continue;

			Item item = getItem(position);

			if (item != null) {
				ViewRenderer viewRenderer = rendererFor(item);

				if (viewRenderer != null) {
					// findViewHolderForAdapterPosition returns null for positions not laid out, so
					// the renderer can receive a null holder.
					List<EventBuilder> childEvents = viewRenderer
							.collectEvents(item, getRecyclerView().findViewHolderForAdapterPosition(position), sink);
					events.addAll(childEvents);
				}
			}
		}
		return events;
	}
}
