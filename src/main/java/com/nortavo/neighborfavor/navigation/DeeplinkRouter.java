/*
 * Turns deep links into DeferredIntent observables. It normalizes each link into a path string,
 * matches that path against GET routes registered on the jauter Router base class, and calls the
 * matched Controller with the captured path parameters. route handles raw URLs, either with a
 * favor scheme or a host containing app. routeDeeplink builds the path from a stored
 * DeeplinkResponse destination instead. Both record a deep-link entry on FavorOriginTracker, and
 * routes are registered on the instance through the inherited fluent GET calls, as
 * NavigationModule does.
 */
package com.nortavo.neighborfavor.navigation;

import android.net.Uri;

import com.nortavo.neighborfavor.bl.order.FavorOriginTracker;
import com.nortavo.neighborfavor.navigation.controllers.Controller;
import com.nortavo.neighborfavor.tools.intent.DeferredIntent;
import com.nortavo.neighborfavor.utils.FavorLog;

import jauter.Routed;
import jauter.Router;

import rx.Observable;

public class DeeplinkRouter extends Router<DeeplinkRouter.MyMethod, Controller, DeeplinkRouter> {

    FavorOriginTracker favorOriginTracker;

    public DeeplinkRouter(FavorOriginTracker favorOriginTracker){
        this.favorOriginTracker = favorOriginTracker;
    }

    /**
     * Hooks required by the jauter Router base. Each maps an HTTP verb to the MyMethod constant
     * used as the routing key, and only GET is used for lookups in this class.
     */
    protected MyMethod CONNECT() {
        return MyMethod.CONNECT;
    }

    protected MyMethod DELETE() {
        return MyMethod.DELETE;
    }

    protected MyMethod GET() {
        return MyMethod.GET;
    }

    protected MyMethod HEAD() {
        return MyMethod.HEAD;
    }

    protected MyMethod OPTIONS() {
        return MyMethod.OPTIONS;
    }

    protected MyMethod PATCH() {
        return MyMethod.PATCH;
    }

    protected MyMethod POST() {
        return MyMethod.POST;
    }

    protected MyMethod PUT() {
        return MyMethod.PUT;
    }

    protected MyMethod TRACE() {
        return MyMethod.TRACE;
    }

    public enum MyMethod {
        CONNECT, DELETE, GET, HEAD, OPTIONS, PATCH, POST, PUT, TRACE
    }

    /**
     * Returns the concrete router so the base class's fluent registration methods can hand back a
     * DeeplinkRouter for chaining.
     */
    protected DeeplinkRouter getThis() {
        return this;
    }

    @SuppressWarnings("NullableProblems")
    public Observable<DeferredIntent> route(String fullUrl) {
        FavorLog.d("Routing: url'%s'", fullUrl);
        String url;

        final Uri uri = Uri.parse(fullUrl);
        final String scheme = uri.getScheme();
        final String host = uri.getHost();

        if (scheme != null && scheme.equalsIgnoreCase("favor")) {
            FavorLog.d("Detected legacy url '%s'", fullUrl);
            // Legacy url: strip the scheme and any query parameters
            url = fullUrl.replaceAll("(?i)favor://", "");

            int queryParamIndex = url.indexOf("?");

            if (queryParamIndex > -1) {
                url = url.substring(0, queryParamIndex);
            }
        } else if (host != null && host.contains("app")) {
            FavorLog.d("Detected app url '%s'", fullUrl);
            // App url, append an ending slash
            final StringBuilder sb = new StringBuilder();

            for (final String pathSegment : uri.getPathSegments()) {
                sb.append(String.format("/%s", pathSegment));
            }
            sb.append("/");

            url = sb.toString();
        } else {
            // The literal unknown is routed like any other path. It matches none of the patterns
            // registered in NavigationModule, so it reaches the notFound handler.
            url = "unknown";
        }

        FavorLog.d("normalized url: '%s'", url);

        // The matched target receives the named values captured by its pattern, such as order_type
        // and franchise_id for the order routes.
        final Routed<Controller> route = route(MyMethod.GET, url);
        Controller controller = route.target();

        // The entry is recorded for every URL before the controller runs, including URLs that fall
        // through to notFound.
        favorOriginTracker.setDeepLinkEntry();
        return controller.call(route.params());
    }

    public Observable<DeferredIntent> routeDeeplink(DeeplinkResponse deeplinkResponse) {

        favorOriginTracker.setDeepLinkEntry();

        String url = "unknown";
        // Switching on a null destination throws NullPointerException. getOutstandingDeeplink only
        // returns responses whose destination passed isValidPayload. Destinations not listed leave
        // url as unknown.
        switch (deeplinkResponse.destination) {
            case "view-discover":
            case "view-invite":
            case "view-gift-cards":
            case "view-my-favors":
                url = getNavigationViewUrl(deeplinkResponse.destination);
                break;
            case "promo-auto":
                url = "promo/" + deeplinkResponse.promoCode;
                break;
            case "reorder-latest":
            case "reorder-franchise":
            case "order-franchise":
                url = getOrderUrl(deeplinkResponse);
                break;
            case "category":
                url = "category/" + deeplinkResponse.categoryId;
                break;
        }
        FavorLog.d("deeplink url: " + url);

        // Unlike route(), these paths have no leading or trailing slash, for example promo/SPRING
        // or category/5.
        final Routed<Controller> route = route(MyMethod.GET, url);
        Controller controller = route.target();

        return controller.call(route.params());
    }

    /**
     * Example: order-franchise with franchiseId 12 gives order/new/12, reorder-franchise gives
     * order/reorder/12, and reorder-latest gives order/reorder-latest, which fits the
     * single-parameter order route.
     */
    private String getOrderUrl(DeeplinkResponse deeplinkResponse) {
        String url = "order/";
        switch (deeplinkResponse.destination) {
            case "reorder-latest":
                url += "reorder-latest";
                break;
            case "reorder-franchise":
                url = "order/reorder/" + deeplinkResponse.franchiseId;
                break;
            case "order-franchise":
                url = "order/new/" + deeplinkResponse.franchiseId;
                break;
        }
        return url;
    }

    /**
     * Maps view-discover to navigate/discover, and likewise for the other three. routeDeeplink
     * only calls it with these four destinations, so the bare navigate/ value never reaches the
     * router.
     */
    private String getNavigationViewUrl(String destination) {
        String url = "navigate/";
        switch (destination) {
            case "view-discover":
                url += "discover";
                break;
            case "view-invite":
                url += "invite";
                break;
            case "view-gift-cards":
                url += "gift-cards";
                break;
            case "view-my-favors":
                url += "my-favors";
        }
        return url;
    }
}
