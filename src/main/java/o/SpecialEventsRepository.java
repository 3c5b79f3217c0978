/*
 * Implements SpecialEventsDataSource on top of SpecialEventsRestService, turning legacy output
 * models into core models. Each fetch calls the service, passes Schedulers.io() to
 * extraCallbackWithResult, then converts the output through extraCallback with a static mapper:
 * toListItems for the list and toDetail for one event. fetchEvents reuses getSpecialEvents and
 * wraps its result with DeferredResult.wrap. The only state is the service given at construction.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.legacy.api.SpecialEventsRestService;
import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.core.SpecialEventDetail;
import pl.ixvenia.datasource.model.core.SpecialEventItem;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.legacy.output.ListItemExtendedOutput;
import pl.ixvenia.datasource.model.legacy.output.SpecialEventDetailsOutput;
import pl.ixvenia.datasource.model.legacy.output.SpecialEventsListOutput;

public final class SpecialEventsRepository implements SpecialEventsDataSource {
   private final SpecialEventsRestService service;

   public SpecialEventsRepository(SpecialEventsRestService service) {
      Intrinsics.checkNotNullParameter(service, "");
      this.service = service;
   }

   @Override
   public setContentPadding<List<ListItemExtended<SpecialEventItem>>> getSpecialEvents(FilterInput input) {
      setContentPadding result = service.getSpecialEvents(input)
              .extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io())
              .extraCallback((output) -> {
                 return toListItems(output);
              });
      // The built chain is checked for null before being returned.
      Intrinsics.checkNotNullExpressionValue(result, "");
      return result;
   }

   private static final List toListItems(SpecialEventsListOutput output) {
      Intrinsics.checkNotNullParameter(output, "");
      Iterable data = output.getData();
      // The list's starting capacity comes from setTransformPivotTarget.ICustomTabsCallback with
      // data and 10; entries are added in data order, one per entry, so three entries in give
      // three items out.
      ArrayList items = new ArrayList<>(setTransformPivotTarget.ICustomTabsCallback(data, 10));

      for (ListItemExtendedOutput entry : (Iterable<ListItemExtendedOutput>) data) {
         // The type is matched by constant name, so an output type whose name has no ListItemType
         // constant makes valueOf throw IllegalArgumentException.
         ListItemExtended.ListItemType type = ListItemExtended.ListItemType.valueOf(entry.getType().name());
         SpecialEventItem item = null;
         // An entry without an item keeps item null, and the item is cast to
         // SpecialEventsListOutput.Item, so any other item type throws ClassCastException.
         if (entry.getItem() != null) {
            String id = ((SpecialEventsListOutput.Item)entry.getItem()).getId();
            String name = ((SpecialEventsListOutput.Item)entry.getItem()).getName();
            String shortDescription = ((SpecialEventsListOutput.Item)entry.getItem()).getShortDescription();
            String image = ((SpecialEventsListOutput.Item)entry.getItem()).getImage();
            String routingUrl = ((SpecialEventsListOutput.Item)entry.getItem()).getRoutingUrl();
            item = new SpecialEventItem(id, name, shortDescription, image, routingUrl);
         }

         ListItemExtended.AdConfiguration adConfiguration = null;
         // Likewise an entry without an ad gets a null adConfiguration; an entry with both still
         // becomes a single ListItemExtended holding both.
         if (entry.getAd() != null) {
            String adId = entry.getAd().getId();
            String unitId = entry.getAd().getUnitId();
            String templateId = entry.getAd().getTemplateId();
            Double width = entry.getAd().getWidth();
            Double height = entry.getAd().getHeight();
            adConfiguration = new ListItemExtended.AdConfiguration(adId, unitId, templateId, width, height);
         }

         items.add(new ListItemExtended<>(item, adConfiguration, type));
      }

      return items;
   }

   /** The special events list as the special events widget's view model reads it. */
   public DeferredResult<List<ListItemExtended<SpecialEventItem>>> fetchEvents(FilterInput input) {
      return DeferredResult.wrap(getSpecialEvents(input));
   }

   @Override
   public setContentPadding<SpecialEventDetail> getSpecialEventDetails(String eventId) {
      // Rejects a null eventId before any service call is made.
      Intrinsics.checkNotNullParameter(eventId, "");
      setContentPadding result = service.getSpecialEventDetails(eventId)
              .extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io())
              .extraCallback((output) -> {
                 return toDetail(output);
              });
      Intrinsics.checkNotNullExpressionValue(result, "");
      return result;
   }

   private static final SpecialEventDetail toDetail(SpecialEventDetailsOutput output) {
      Intrinsics.checkNotNullParameter(output, "");
      String id = output.getId();
      String name = output.getName();
      String description = output.getDescription();
      String picture = output.getPicture();
      String sharingUrl = output.getSharingUrl();
      // Copies fields one to one, with the output's picture going into the fourth constructor
      // slot.
      return new SpecialEventDetail(id, name, description, picture, sharingUrl);
   }
}
