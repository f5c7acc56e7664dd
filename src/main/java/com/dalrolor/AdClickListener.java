/*
 * Handles clicks for a set of promotional views and for handlers named by a view's onClick
 * attribute, choosing the behaviour from an integer type fixed at construction. For most types the
 * click is logged under a key, and then the bound item decides between two paths: starting an APK
 * download, with a toast and a report on the owning view, or routing to a URI parsed from the
 * stored string. Type 9 instead looks up a public method by name on the clicked view's context
 * chain, stores it with its owning context in the item and target fields, and invokes it
 * reflectively on that click and every later one. The two constructors fill the fields
 * differently, so each field's meaning depends on which role the instance was built for.
 */
package com.dalrolor;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.outline.RouteHelper;
import com.download.ApkDownloader;
import com.c.marketing.base.ItemInfo;
import com.c.marketing.ui.MarketingBoxView;
import com.toast.ToastUtils;
import com.app.callbacks.ResourceUtils;
import com.hkanC300000V250826.T120704.R;
import com.solrenix.film.sb.data.ItemUnit;
import com.solrenix.film.sb.widget.ext.SbMarketingView;
import com.solrenix.film.video.ui.discover.VodTimelineAdView;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView;
import com.solrenix.film.video.ui.home.VodHomeChannelAdView2;
import com.solrenix.film.video.ui.home.VodHomeMkView;
import com.solrenix.film.video.ui.home.VodHomeMkView2;
import com.solrenix.film.video.ui.home.VodNetflixAdView;
import com.solrenix.film.video.ui.home.VodSectionAdView;
import com.solrenix.film.video.ui.live.LiveCinemaAdView;
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView;
import com.solrenix.film.video.ui.rank.VodReleaseTgView;
import com.solrenix.film.video.ui.rank.VodTopicTgView;
import kotlin.jvm.internal.Intrinsics;
import com.router.Router;
import com.report.AdReporter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AdClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Type 9 is the reflective handler role, and 0 to 8 and 10 to
     * 12 each expect one specific view class in target. Every other value, including negative
     * ones, falls to the default branch, which expects a VodTopicTgView.
     */
    public final int clickType;
    /**
     * Passed to ResourceUtils.logClick in every promotional branch. In the handler role it holds
     * the method name to look up, which must name a public method taking a single View.
     */
    public final String mkKey;
    /**
     * For promotional types this is the ItemInfo, or an ItemUnit for type 10, whose isDownloadApk
     * result picks download or navigation. For type 9 it starts null and later holds the resolved
     * Method, so null means the lookup has not run yet.
     */
    public Object itemInfo;
    /**
     * Either the promotional view whose reportData is sent and on which the toast is shown, or,
     * for type 9, the Context that owns the resolved method and receives the invocation.
     */
    public Object target;
    /**
     * A String that is handed to ApkDownloader.start or parsed into a route Uri in the promotional
     * branches, or the View whose context chain is searched in the handler role.
     */
    public final Object payload;

    /**
     * Promotional role. The FrameLayout given as target is cast to the view class matching the
     * type only on the download path, so a mismatched class fails at click time, not here.
     */
    public AdClickListener(int type, FrameLayout target, Object itemInfo, String mkKey, String jumpUrl) {
        clickType = type;
        this.mkKey = mkKey;
        this.itemInfo = itemInfo;
        this.target = target;
        payload = jumpUrl;
    }

    /**
     * Handler role. itemInfo and target are left null here, which is what makes the first click
     * run the method lookup.
     */
    public AdClickListener(View view, String methodName) {
        clickType = 9;
        payload = view;
        mkKey = methodName;
    }

    @Override
    public final void onClick(View v) {
        int type = this.clickType;
        Object payload = this.payload;

        switch (type) {
            case 0: {
                // Logging comes before the item is inspected, so every click in this branch is
                // counted once under mkKey, whichever path follows.
                ResourceUtils.logClick(mkKey);
                // True shows a toast, starts the download with the payload string and reports the
                // view's reportData with code 6. False treats the payload as a URI and routes to
                // it instead.
                if (((ItemInfo) itemInfo).isDownloadApk()) {
                    MarketingBoxView marketingBoxView = (MarketingBoxView) target;
                    ToastUtils.showToast(marketingBoxView, R.string.common_update_toast_ad);
                    ApkDownloader.start((String) payload);
                    // The report is sent after the download has been started, with null as its
                    // second argument.
                    AdReporter.report(marketingBoxView.reportData, null, 6);
                } else {
                    Context context = v.getContext();
                    // This Kotlin runtime check throws a NullPointerException carrying the given
                    // text if getContext returned null, so routing never starts without a context.
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // A fresh, empty Bundle is made on each click, so no extras carry over from
                    // one navigation to the next.
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) payload);
                    // The same parsed Uri goes to Router.navigate both directly and through
                    // RouteHelper.toRequest, so both arguments refer to one address.
                    Router.navigate(context, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                break;
            }
            case 1: {
                ResourceUtils.logClick(mkKey);
                if (((ItemInfo) itemInfo).isDownloadApk()) {
                    // Types 0 and 10 take the toast text from the app module's R class, while this
                    // branch and the other view branches read a string of the same name from the
                    // video module's R class.
                    int toastRes = com.solrenix.film.video.R.string.common_update_toast_ad;
                    // The flow matches type 0. The cast sits inside the download path, so a wrong
                    // view class for type 1 only fails when isDownloadApk is true.
                    VodTimelineAdView vodTimelineAdView = (VodTimelineAdView) target;
                    ToastUtils.showToast(vodTimelineAdView, toastRes);
                    ApkDownloader.start((String) payload);
                    AdReporter.report(vodTimelineAdView.reportData, null, 6);
                } else {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) payload);
                    Router.navigate(context, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                break;
            }
            case 2: {
                ResourceUtils.logClick(mkKey);
                if (((ItemInfo) itemInfo).isDownloadApk()) {
                    int toastRes = com.solrenix.film.video.R.string.common_update_toast_ad;
                    // Type 2 expects target to be a VodHomeChannelAdView.
                    VodHomeChannelAdView vodHomeChannelAdView = (VodHomeChannelAdView) target;
                    ToastUtils.showToast(vodHomeChannelAdView, toastRes);
                    ApkDownloader.start((String) payload);
                    AdReporter.report(vodHomeChannelAdView.reportData, null, 6);
                } else {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) payload);
                    Router.navigate(context, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                break;
            }
            case 3: {
                ResourceUtils.logClick(mkKey);
                if (((ItemInfo) itemInfo).isDownloadApk()) {
                    int toastRes = com.solrenix.film.video.R.string.common_update_toast_ad;
                    // Type 3 expects a VodHomeChannelAdView2.
                    VodHomeChannelAdView2 vodHomeChannelAdView2 = (VodHomeChannelAdView2) target;
                    ToastUtils.showToast(vodHomeChannelAdView2, toastRes);
                    ApkDownloader.start((String) payload);
                    AdReporter.report(vodHomeChannelAdView2.reportData, null, 6);
                } else {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) payload);
                    Router.navigate(context, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                break;
            }
            case 4: {
                ResourceUtils.logClick(mkKey);
                if (((ItemInfo) itemInfo).isDownloadApk()) {
                    int toastRes = com.solrenix.film.video.R.string.common_update_toast_ad;
                    // Type 4 expects a VodHomeMkView.
                    VodHomeMkView vodHomeMkView = (VodHomeMkView) target;
                    ToastUtils.showToast(vodHomeMkView, toastRes);
                    ApkDownloader.start((String) payload);
                    AdReporter.report(vodHomeMkView.reportData, null, 6);
                } else {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) payload);
                    Router.navigate(context, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                break;
            }
            case 5: {
                ResourceUtils.logClick(mkKey);
                if (((ItemInfo) itemInfo).isDownloadApk()) {
                    int toastRes = com.solrenix.film.video.R.string.common_update_toast_ad;
                    // Type 5 expects a VodHomeMkView2.
                    VodHomeMkView2 vodHomeMkView2 = (VodHomeMkView2) target;
                    ToastUtils.showToast(vodHomeMkView2, toastRes);
                    ApkDownloader.start((String) payload);
                    AdReporter.report(vodHomeMkView2.reportData, null, 6);
                } else {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) payload);
                    Router.navigate(context, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                break;
            }
            case 6: {
                ResourceUtils.logClick(mkKey);
                if (((ItemInfo) itemInfo).isDownloadApk()) {
                    int toastRes = com.solrenix.film.video.R.string.common_update_toast_ad;
                    // Type 6 expects a VodNetflixAdView.
                    VodNetflixAdView vodNetflixAdView = (VodNetflixAdView) target;
                    ToastUtils.showToast(vodNetflixAdView, toastRes);
                    ApkDownloader.start((String) payload);
                    AdReporter.report(vodNetflixAdView.reportData, null, 6);
                } else {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) payload);
                    Router.navigate(context, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                break;
            }
            case 7: {
                ResourceUtils.logClick(mkKey);
                if (((ItemInfo) itemInfo).isDownloadApk()) {
                    int toastRes = com.solrenix.film.video.R.string.common_update_toast_ad;
                    // Type 7 expects a VodSectionAdView.
                    VodSectionAdView vodSectionAdView = (VodSectionAdView) target;
                    ToastUtils.showToast(vodSectionAdView, toastRes);
                    ApkDownloader.start((String) payload);
                    AdReporter.report(vodSectionAdView.reportData, null, 6);
                } else {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) payload);
                    Router.navigate(context, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                break;
            }
            case 8: {
                ResourceUtils.logClick(mkKey);
                if (((ItemInfo) itemInfo).isDownloadApk()) {
                    int toastRes = com.solrenix.film.video.R.string.common_update_toast_ad;
                    // Type 8 expects a LiveCinemaAdView.
                    LiveCinemaAdView liveCinemaAdView = (LiveCinemaAdView) target;
                    ToastUtils.showToast(liveCinemaAdView, toastRes);
                    ApkDownloader.start((String) payload);
                    AdReporter.report(liveCinemaAdView.reportData, null, 6);
                } else {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) payload);
                    Router.navigate(context, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                break;
            }
            case 9: {
                // android:onClick handler: resolved once by walking the context chain, then cached
                if (itemInfo == null) {
                    View sourceView = (View) payload;
                    // The labelled block lets a match leave with break lookup and skip the
                    // exception below. Falling out of the loop means no context in the chain had
                    // the method.
                    lookup:
                    {
                        // The walk starts at the view's own context and steps to getBaseContext
                        // while the context is a ContextWrapper; a context of any other kind ends
                        // it. For example, a view inflated through a ContextThemeWrapper around an
                        // Activity is checked on the wrapper first, then on the Activity.
                        for (Context context = sourceView.getContext(); context != null; context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null) {
                            try {
                                // A restricted context is passed over without a lookup, and the
                                // walk continues with its base.
                                if (!context.isRestricted()) {
                                    // getMethod finds only public methods, inherited ones
                                    // included, with exactly one View parameter. A miss throws
                                    // NoSuchMethodException, which the catch swallows so the next
                                    // base context is tried.
                                    Method handler = context.getClass().getMethod(mkKey, View.class);
                                    if (handler != null) {
                                        // Storing the Method together with its owning context lets
                                        // later clicks skip the walk. The pair stays fixed for the
                                        // life of this listener.
                                        itemInfo = handler;
                                        target = context;
                                        break lookup;
                                    }
                                }
                            } catch (NoSuchMethodException ignored) {
                            }
                        }
                        // A view without an id (View.NO_ID) leaves the resource name out of the
                        // error message. Otherwise the entry name is looked up to help find
                        // the XML that declares the handler.
                        int id = sourceView.getId();
                        // This line is reached only when the walk fails. getResourceEntryName
                        // throws Resources.NotFoundException for an id that is not a resource id,
                        // and that exception would then surface instead of the message built
                        // below.
                        String idText = id == View.NO_ID ? "" : " with id '" + sourceView.getContext().getResources().getResourceEntryName(id) + "'";
                        // For mkKey "onSave" on a view with id entry "save", the message reads:
                        // Could not find method onSave(View) in a parent or ancestor Context for
                        // android:onClick attribute defined on view, then the view's class, then "
                        // with id 'save'".
                        throw new IllegalStateException(new StringBuilder("Could not find method ").append(mkKey).append("(View) in a parent or ancestor Context for android:onClick attribute defined on view ").append(sourceView.getClass()).append(idText).toString());
                    }
                }
                // The cached method is invoked with the cached context as receiver and the clicked
                // view v as its argument. Reflection failures are rethrown unchecked with the
                // cause kept, because onClick cannot declare checked exceptions; an
                // InvocationTargetException wraps whatever the handler itself threw.
                try {
                    ((Method) itemInfo).invoke((Context) target, v);
                    break;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
            }
            case 10: {
                ResourceUtils.logClick(mkKey);
                // Type 10 casts the item to ItemUnit rather than ItemInfo. Because this cast comes
                // after logClick, a wrong item type fails only after the click has been logged.
                if (((ItemUnit) itemInfo).isDownloadApk()) {
                    // Type 10 expects an SbMarketingView. As with type 0, its toast text comes
                    // from the app module's R class.
                    SbMarketingView sbMarketingView = (SbMarketingView) target;
                    ToastUtils.showToast(sbMarketingView, R.string.common_update_toast_ad);
                    ApkDownloader.start((String) payload);
                    AdReporter.report(sbMarketingView.reportData, null, 6);
                } else {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) payload);
                    Router.navigate(context, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                break;
            }
            case 11: {
                ResourceUtils.logClick(mkKey);
                if (((ItemInfo) itemInfo).isDownloadApk()) {
                    int toastRes = com.solrenix.film.video.R.string.common_update_toast_ad;
                    // Type 11 expects a VodNetflixNewTgView.
                    VodNetflixNewTgView vodNetflixNewTgView = (VodNetflixNewTgView) target;
                    ToastUtils.showToast(vodNetflixNewTgView, toastRes);
                    ApkDownloader.start((String) payload);
                    AdReporter.report(vodNetflixNewTgView.reportData, null, 6);
                } else {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) payload);
                    Router.navigate(context, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                break;
            }
            case 12: {
                ResourceUtils.logClick(mkKey);
                if (((ItemInfo) itemInfo).isDownloadApk()) {
                    int toastRes = com.solrenix.film.video.R.string.common_update_toast_ad;
                    // Type 12 expects a VodReleaseTgView.
                    VodReleaseTgView vodReleaseTgView = (VodReleaseTgView) target;
                    ToastUtils.showToast(vodReleaseTgView, toastRes);
                    ApkDownloader.start((String) payload);
                    AdReporter.report(vodReleaseTgView.reportData, null, 6);
                } else {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) payload);
                    Router.navigate(context, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                break;
            }
            // This branch catches every type not listed above, such as 13 and up or negative
            // values, and treats each of them as a VodTopicTgView click.
            default: {
                ResourceUtils.logClick(mkKey);
                if (((ItemInfo) itemInfo).isDownloadApk()) {
                    int toastRes = com.solrenix.film.video.R.string.common_update_toast_ad;
                    VodTopicTgView vodTopicTgView = (VodTopicTgView) target;
                    ToastUtils.showToast(vodTopicTgView, toastRes);
                    ApkDownloader.start((String) payload);
                    AdReporter.report(vodTopicTgView.reportData, null, 6);
                } else {
                    Context context = v.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse((String) payload);
                    Router.navigate(context, uri, bundle, null, RouteHelper.toRequest(uri, "parse(...)"));
                }
                break;
            }
        }
    }
}
