/*
 * Builder collects Navigation.Route keys, each paired with a handler function, plus named
 * parameter handlers common to every route, and build() merges these into each route's schema map.
 * Router.route matches a Uri against the keys and gathers every entry sharing the matched Uri. It
 * picks one handler, extracts parameters into a Bundle and wraps the handler's TaskStackBuilder in
 * a RouteResult. The string, int and bool ParamHandlers store values in that Bundle; the int and
 * bool handlers store unparsable values as Strings.
 */
package o;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import pl.ixvenia.components.routing.router.RouteNotFoundException;

/**
 * Router maps each Navigation.Route to a handler that builds a TaskStackBuilder for a URI that matches it.
 */
public final class Router
{
    /**
     * Mutable collector of route entries and common parameter handlers. Common handlers are added
     * to the route keys only when build() runs.
     */
    public static final class Builder {

        /**
         * Parses the pattern string into a Uri and gives the route a fresh empty Bundle as its
         * base params. Use routeWithExtras to supply a prefilled one.
         */
        public final Builder route(String s, Map<String, ? extends ParamHandler> map, Functions<? super Context, ? super Uri, ? super Uri, ? super Bundle, ? super Boolean, androidx.core.app.TaskStackBuilder> functions)
        {
            Preconditions.checkNotNull(s, "");
            Preconditions.checkNotNull(map, "");
            Preconditions.checkNotNull(functions, "");
            Uri uri = Uri.parse(s);
            Preconditions.checkNotNullExpressionValue(uri, "");
            return addRoute(new Navigation.Route(uri, new Bundle(), map), functions);
        }

        public final Builder routeWithExtras(String s, Bundle bundle, Map<String, ? extends ParamHandler> map, Functions<? super Context, ? super Uri, ? super Uri, ? super Bundle, ? super Boolean, androidx.core.app.TaskStackBuilder> functions)
        {
            Preconditions.checkNotNull(s, "");
            Preconditions.checkNotNull(bundle, "");
            Preconditions.checkNotNull(map, "");
            Preconditions.checkNotNull(functions, "");
            Uri uri = Uri.parse(s);
            Preconditions.checkNotNullExpressionValue(uri, "");
            return addRoute(new Navigation.Route(uri, bundle, map), functions);
        }

        /**
         * Stores the handler under the route key. When common params exist, the key is first
         * rebuilt from a copied schema map, so the caller's Route and its map are not modified.
         */
        public final Builder addRoute(Navigation.Route routekey, Functions<? super Context, ? super Uri, ? super Uri, ? super Bundle, ? super Boolean, androidx.core.app.TaskStackBuilder> functions)
        {
            Preconditions.checkNotNull(routekey, "");
            Preconditions.checkNotNull(functions, "");
            if(!commonParams.isEmpty())
            {
                Iterator<Map.Entry<String, ParamHandler>> iterator = commonParams.entrySet().iterator();
                Navigation.Route routekey1 = routekey;
                while(iterator.hasNext())
                {
                    Map.Entry entry = iterator.next();
                    Uri uri = routekey.getUri();
                    Bundle bundle = routekey.getParams();
                    Map map = MapCopier.copy(routekey.getParamSchemas());
                    ParamUtils.put(map, entry.getKey(), entry.getValue());
                    VoidValue voidvalue = VoidValue.INSTANCE;
                    routekey1 = new Navigation.Route(uri, bundle, map);
                }
                routekey = routekey1;
            }
            // Map.put replaces the handler of any key the map already treats as equal.
            routes.put(routekey, (Functions) functions);
            return this;
        }

        /**
         * Records the handler under the given name, replacing any earlier one with that name.
         * build() adds every common handler to each route's schema map.
         */
        public final Builder param(String s, ParamHandler paramhandler)
        {
            Preconditions.checkNotNull(s, "");
            Preconditions.checkNotNull(paramhandler, "");
            commonParams.put(s, paramhandler);
            Map obj = new LinkedHashMap();
            for(Map.Entry entry : routes.entrySet())
            {
                Navigation.Route routekey = (Navigation.Route)entry.getKey();
                Uri uri = routekey.getUri();
                Bundle bundle = routekey.getParams();
                Map obj1 = MapCopier.copy(routekey.getParamSchemas());
                ParamUtils.put(obj1, s, paramhandler);
                VoidValue voidvalue = VoidValue.INSTANCE;
                obj.put(new Navigation.Route(uri, bundle, obj1), entry.getValue());
            }

            return this;
        }

        public final Router build()
        {
            Map obj = routes;
            if(!commonParams.isEmpty())
            {
                obj = new LinkedHashMap();
                for(Map.Entry entry : routes.entrySet())
                {
                    Navigation.Route routekey = (Navigation.Route)entry.getKey();
                    Uri uri = routekey.getUri();
                    Bundle bundle = routekey.getParams();
                    Map map = MapCopier.copy(routekey.getParamSchemas());
                    for(Map.Entry entry1 : commonParams.entrySet())
                    {
                        ParamUtils.put(map, entry1.getKey(), entry1.getValue());
                    }
                    VoidValue voidvalue = VoidValue.INSTANCE;
                    obj.put(new Navigation.Route(uri, bundle, map), entry.getValue());
                }
            }
            return new Router(obj);
        }

        /**
         * Two builders are equal when both their route maps and their common-param maps are equal.
         * hashCode combines the same two fields, so the two methods agree.
         */
        @Override
        public boolean equals(Object obj)
        {
            if(this != obj)
            {
                if(!(obj instanceof Builder))
                    return false;
                obj = (Builder)obj;
                if(!Preconditions.areEqual(routes, ((Builder) (obj)).routes))
                    return false;
                if(!Preconditions.areEqual(commonParams, ((Builder) (obj)).commonParams))
                    return false;
            }
            return true;
        }

        @Override
        public int hashCode()
        {
            return routes.hashCode() * 31 + commonParams.hashCode();
        }

        @Override
        public String toString()
        {
            return (new StringBuilder("Builder(routes=")).append(routes).append(", commonParamSchemas=").append(commonParams).append(")").toString();
        }

        private final Map<Navigation.Route, Functions<Context, Uri, Uri, Bundle, Boolean, androidx.core.app.TaskStackBuilder>> routes;
        private final Map<String, ParamHandler> commonParams;

        public Builder(Map<Navigation.Route, Functions<Context, Uri, Uri, Bundle, Boolean, androidx.core.app.TaskStackBuilder>> map, Map<String, ParamHandler> map1)
        {
            Preconditions.checkNotNull(map, "");
            Preconditions.checkNotNull(map1, "");
            routes = map;
            commonParams = map1;
        }

        // Bit i of the mask replaces the matching argument with an empty map.
        public Builder(Map map, Map map1, int i, DefaultConstructorMarker defaultconstructormarker)
        {
            this((i & 1) == 0 ? map : new LinkedHashMap(), (i & 2) == 0 ? map1 : new LinkedHashMap());
        }

        /**
         * Mask 3 sets both bits, so the builder starts with two new LinkedHashMaps. Routes
         * therefore keep insertion order, which route relies on when it collects candidate
         * handlers.
         */
        public Builder()
        {
            this(null, null, 3, null);
        }
    }


    /**
     * Stores the given map itself, not a copy. The unchecked cast only widens the wildcard handler
     * type for internal calls.
     */
    public Router(Map<Navigation.Route, ? extends Functions<? super Context, ? super Uri, ? super Uri, ? super Bundle, ? super Boolean, androidx.core.app.TaskStackBuilder>> map)
    {
        Preconditions.checkNotNull(map, "");
        routes = (Map<Navigation.Route, Functions<Context, Uri, Uri, Bundle, Boolean, androidx.core.app.TaskStackBuilder>>) (Map) map;
    }

    public static final ParamHandler getStringHandler()
    {
        return STRING_HANDLER;
    }

    public static final ParamHandler getBoolHandler()
    {
        return BOOL_HANDLER;
    }

    /**
     * Trims the string with TextTrimmer before parsing it as a Uri, then delegates to route with
     * the same flag and context.
     */
    public final RouteResult findRoute(String s, boolean flag, Context context)
        throws RouteNotFoundException
    {
        Preconditions.checkNotNull(s, "");
        Preconditions.checkNotNull(context, "");
        Uri uri = Uri.parse(TextTrimmer.trim((CharSequence) s).toString());
        Preconditions.checkNotNullExpressionValue(uri, "");
        return route(uri, flag, context);
    }

    // Bit 2 of the mask makes the in-app flag fall back to false.
    public static RouteResult routeDefault(Router router, Uri uri, boolean flag, Context context, int i, Object obj)
        throws RouteNotFoundException
    {
        if((i & 2) != 0)
            flag = false;
        return router.route(uri, flag, context);
    }

    public final RouteResult route(Uri uri, boolean flag, Context context)
        throws RouteNotFoundException
    {
        Preconditions.checkNotNull(uri, "");
        Preconditions.checkNotNull(context, "");
        Logger.INSTANCE.log("ROUTING: ", (new StringBuilder("route to: ")).append(uri).append(" inApp: ").append(flag).toString());
        // RouteMatcher chooses one key among all registered keys. A null result means nothing
        // fits, and route throws RouteNotFoundException.
        Navigation.Route routekey = Navigation.RouteMatcher.INSTANCE.match(uri, routes.keySet());
        if(routekey != null)
        {
            Map<Navigation.Route, Functions<Context, Uri, Uri, Bundle, Boolean, androidx.core.app.TaskStackBuilder>> obj = routes;
            // Several keys can share the matched key's Uri, for example when the same pattern is
            // added with different extras or schemas. Every such entry is collected in map order
            // before a handler is chosen.
            LinkedHashMap obj1 = new LinkedHashMap();
            Iterator<Map.Entry<Navigation.Route, Functions<Context, Uri, Uri, Bundle, Boolean, androidx.core.app.TaskStackBuilder>>> iterator = obj.entrySet().iterator();
            do
            {
                if(!iterator.hasNext())
                    break;
                Map.Entry entry = iterator.next();
                if(Preconditions.areEqual(((Navigation.Route)entry.getKey()).getUri(), routekey.getUri()))
                    obj1.put(entry.getKey(), entry.getValue());
            } while(true);
            // The collection always holds at least the matched key's own entry, because that key
            // came from routes.keySet().
            Object selected = ValueSelector.select(obj1.values());
            Preconditions.requireNotNull(selected);
            Functions functions = (Functions)selected;
            // Parameters are read from the incoming uri against the matched pattern, starting from
            // the route's own params Bundle.
            Bundle bundle = Navigation.RouteMatcher.extractParams(uri, routekey, routekey.getParams());
            Uri obj2 = routekey.getUri();
            // The handler receives the context, the actual incoming uri, the route's pattern uri,
            // the extracted bundle and the in-app flag. The TaskStackBuilder it returns goes into
            // the RouteResult together with the two uris and the bundle.
            androidx.core.app.TaskStackBuilder builder = (androidx.core.app.TaskStackBuilder)functions.invoke(context, uri, routekey.getUri(), bundle, Boolean.valueOf(flag));
            return new RouteResult(uri, obj2, bundle, builder);
        } else
        {
            throw new RouteNotFoundException(uri, null, null, 6, null);
        }
    }

    /**
     * Routes with the in-app flag off, going through routeDefault with mask 2, which forces the
     * flag to false.
     */
    public final RouteResult routeOutOfApp(Uri uri, Context context)
        throws RouteNotFoundException
    {
        Preconditions.checkNotNull(uri, "");
        Preconditions.checkNotNull(context, "");
        return routeDefault(this, uri, false, context, 2, null);
    }

    private final Map<Navigation.Route, Functions<Context, Uri, Uri, Bundle, Boolean, androidx.core.app.TaskStackBuilder>> routes;
    public static final Companion INSTANCE = new Companion(null);
    /**
     * Accepts any value and stores it unchanged as a String under the parameter name. It is also
     * the fallback for the int and bool handlers.
     */
    private static final ParamHandler STRING_HANDLER = new ParamHandler() {

        @Override
        public void apply(String s, String s1, Bundle bundle)
        {
            Preconditions.checkNotNull(s, "");
            Preconditions.checkNotNull(s1, "");
            Preconditions.checkNotNull(bundle, "");
            bundle.putString(s, s1);
        }

        @Override
        public boolean matches(String s)
        {
            Preconditions.checkNotNull(s, "");
            return true;
        }

    };
    /**
     * matches defers to ParamValidators.isInt. apply stores an int, but a value Integer.parseInt
     * rejects, such as "99999999999", which is beyond int range, is stored as a String instead.
     */
    private static final ParamHandler INT_HANDLER = new ParamHandler() {

        @Override
        public void apply(String s, String s1, Bundle bundle)
        {
            Preconditions.checkNotNull(s, "");
            Preconditions.checkNotNull(s1, "");
            Preconditions.checkNotNull(bundle, "");
            try
            {
                bundle.putInt(s, Integer.parseInt(s1));
            }
            catch(NumberFormatException numberformatexception)
            {
                Router.INSTANCE.stringHandler().apply(s, s1, bundle);
            }
        }

        @Override
        public boolean matches(String s)
        {
            Preconditions.checkNotNull(s, "");
            return ParamValidators.isInt(s);
        }

    };
    /**
     * apply rechecks the value with matches. Accepted values are stored through
     * Boolean.parseBoolean; anything ParamValidators.isBoolean rejects is stored as a String.
     */
    private static final ParamHandler BOOL_HANDLER = new ParamHandler() {

        @Override
        public void apply(String s, String s1, Bundle bundle)
        {
            Preconditions.checkNotNull(s, "");
            Preconditions.checkNotNull(s1, "");
            Preconditions.checkNotNull(bundle, "");
            if(matches(s1))
                bundle.putBoolean(s, Boolean.parseBoolean(s1));
            else
                Router.INSTANCE.stringHandler().apply(s, s1, bundle);
        }

        @Override
        public boolean matches(String s)
        {
            Preconditions.checkNotNull(s, "");
            return ParamValidators.isBoolean(s);
        }

    };

    /**
     * Gives the handlers static access through Router.INSTANCE. The int and bool handlers reach
     * their string fallback this way.
     */
    public static final class Companion
    {

        private Companion()
        {
        }

        public final ParamHandler stringHandler()
        {
            return Router.getStringHandler();
        }

        public final ParamHandler boolHandler()
        {
            return Router.getBoolHandler();
        }

        public Companion(DefaultConstructorMarker defaultconstructormarker)
        {
            this();
        }
    }

}
