package actions;

import com.haibin.calendarview.CalendarView;
import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.FWReminderActivity;
import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.OcReminderActivity;
import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.PtReminderActivity;
import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.SymptomActivities.PillReminder.AddPillReminderActivity;
import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.SymptomActivities.WaterReminder.WaterHistoryActivity;
import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Api.ListReceiver;

import java.util.List;

import D1.l_2;
import callbacks.ResultCallback;
import listeners.PageSelectedListener;
import services.StoreClient;

/**
 * One callback for several screens, chosen by kind: the owner is the screen or holder that the
 * callback reports back to.
 */
public final class IndexedAction implements ResultCallback, PageSelectedListener, ListReceiver,
        StoreClient.PurchasesResponseListener, CalendarView.OnMonthChangeListener, dialogs.ChoosePhotoDialog.SourceListener,
        receivers.ConnectivityReceiver.Listener {

    public final Object host;
    public final int kind;

    public IndexedAction(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** Closed ad or finished step: 4, 5, 7 reminder saves; 8 pill reminder saved. */
    @Override
    public void onResult() {
        switch (kind) {
            // KINDS 4, 5, 7, 8 (A3)
            case 4:
                ((FWReminderActivity) host).saveReminder();
                break;
            case 5:
                ((OcReminderActivity) host).saveReminder();
                break;
            case 7:
                PtReminderActivity.saveReminder((PtReminderActivity) host);
                break;
            case 8:
                ((AddPillReminderActivity) host).finish();
                break;
            default:
                break;
        }
    }

    /** Ad loaded: 15 blog-category ad row, 20 tip ad row. */
    @Override
    public void onPageSelected() {
        switch (kind) {
            // KINDS 15, 20 (A2)
            case 15:
                ((app.articles.AdContainerHolder) host).adContainer.setVisibility(android.view.View.VISIBLE);
                break;
            case 20:
                ((app.tips.TipAdContainerHolder) host).adContainer.setVisibility(android.view.View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /** Featured articles: 16 blog categories' first row, 21 tips' first row. */
    @Override
    public void onReceive(List response) {
        switch (kind) {
            // KINDS 16, 21 (A2)
            case 16:
            case 21: {
                // The featured carousel of the first category row; nothing shows without articles.
                androidx.recyclerview.widget.RecyclerView carousel = kind == 16
                        ? ((app.articles.NestedListHolder) host).nestedList : ((app.tips.TipNestedHolder) host).nestedList;
                androidx.fragment.app.FragmentActivity activity = kind == 16
                        ? ((app.articles.NestedListHolder) host).contentAdapter.context
                        : ((app.tips.TipNestedHolder) host).contentAdapter.context;
                if (response != null) {
                    carousel.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity,
                            androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
                    carousel.setAdapter(new app.articles.ArticleAdapter(response, activity, 0));
                }
                break;
            }
            default:
                break;
        }
    }

    /** Article lists: 24 LikesFragment, 25 ContentListFragment2; 10 CachingCallback delivery. */
    public void onResult(List list) {
        switch (kind) {
            // KINDS 10, 24, 25 (A2)
            case 24: {
                // All articles: the list, or the retry panel when none could be loaded.
                app.main.LikesFragment fragment = (app.main.LikesFragment) host;
                if (list != null && !list.isEmpty()) {
                    fragment.binding.list.setAdapter(new app.articles.BlogAdapter(list, fragment.k(), true,
                            com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.MainActivity.resultCount, true));
                    fragment.showContent();
                } else {
                    fragment.binding.shimmer.stopShimmer();
                    fragment.binding.shimmer.setVisibility(android.view.View.GONE);
                    fragment.binding.emptyState.container.setVisibility(android.view.View.VISIBLE);
                    fragment.binding.emptyState.retryButton.setOnClickListener(new app.listeners.ClickRouter(fragment, 8));
                }
                break;
            }
            case 25: {
                // The home feed's adapter starts empty and gets the loaded articles.
                app.articles.BlogAdapter adapter = ((app.main.ContentListFragment2) host).adapter;
                if (list != null) {
                    adapter.articles.clear();
                    adapter.articles.addAll(list);
                    adapter.d();
                }
                break;
            }
            default:
                break;
        }
    }

    /** Restore purchases: 22. */
    @Override
    public void onQueryPurchasesResponse(l_2 result, List purchases) {
        switch (kind) {
            // KIND 22 (A2)
            case 22: {
                // Restore: an owned subscription is acknowledged and unlocks premium.
                com.obvitix.tracker.calculator.calendar.fertility.period.fertile.AppSubscription.SubscriptionHandler handler =
                        (com.obvitix.tracker.calculator.calendar.fertility.period.fertile.AppSubscription.SubscriptionHandler) host;
                if (result.a == 0 && purchases != null && !purchases.isEmpty()) {
                    handler.onPurchasesUpdated(result, purchases);
                } else {
                    android.widget.Toast.makeText(handler.context,
                            com.obvitix.tracker.calculator.calendar.fertility.period.fertile.R.string.no_purchase_to_restore,
                            android.widget.Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
    }

    /** Water history month change: 11. */
    @Override
    public void onMonthChange(int year, int month) {
        switch (kind) {
            // KIND 11 (A3)
            case 11: {
                // The calendar pages by arrow or swipe; the shown month (1-based) becomes current.
                WaterHistoryActivity activity = (WaterHistoryActivity) host;
                activity.currentMonth.set(year, month - 1, 1);
                activity.updateMonthTitle();
                break;
            }
            default:
                break;
        }
    }

    /** Profile photo from the camera: 6, once the camera may be used (request 101). */
    @Override
    public void onCameraChosen() {
        com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.ProfileActivity profile =
                (com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.ProfileActivity) host;
        if (androidx.core.content.ContextCompat.checkSelfPermission(profile, android.Manifest.permission.CAMERA)
                == android.content.pm.PackageManager.PERMISSION_GRANTED) {
            profile.launchCamera();
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(profile,
                    new String[] {android.Manifest.permission.CAMERA}, 101);
        }
    }

    /** Profile photo from the gallery: 6 (request 200). */
    @Override
    public void onGalleryChosen() {
        android.app.Activity profile = (android.app.Activity) host;
        android.content.Intent pick = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        profile.startActivityForResult(pick, 200);
    }

    // KIND 3 connectivity (A2) and KIND 6 photo source (A1): their interfaces and methods go here.

    /**
     * Connectivity on the subscription screen: 3. Offline shows the no-internet dialog; online
     * hides it and, until the plans have loaded, connects billing afresh.
     */
    @Override
    public void onConnectivityChanged(boolean connected) {
        switch (kind) {
            case 3: {
                com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.AddSubscriptionActivity activity =
                        (com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.AddSubscriptionActivity) host;
                if (!connected) {
                    if (!activity.noInternetDialog.isShowing()) {
                        activity.noInternetDialog.show();
                    }
                    return;
                }
                if (activity.noInternetDialog.isShowing()) {
                    activity.noInternetDialog.dismiss();
                }
                if (!activity.initialized) {
                    if (activity.subscriptionHandler != null) {
                        activity.subscriptionHandler.billingClient.endConnection();
                    }
                    app.listeners.SubscriptionLoadHandler handler = new app.listeners.SubscriptionLoadHandler(0, activity, activity);
                    activity.subscriptionHandler = handler;
                    handler.billingClient.observe(new app.wrapper.TaggedWrapper(handler, 11));
                }
                break;
            }
            default:
                break;
        }
    }
}
