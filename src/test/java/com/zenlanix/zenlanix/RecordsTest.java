/*
 * Checks the asset record screens against the backend State: investments and repayments with their
 * tab counts and paging, the fund record pager with its tab per kind, cancelling a pending
 * withdrawal and a tender's detail. Tests either read the seeded user or make a fresh one with
 * copies of seeded tenders through assetTabWithTenders, open a list from the asset tab, then poll
 * adapter counts until they match. Paging is exercised through scrollToEnd, which lays a list out
 * small enough that scrolling reaches its last row. Direct State edits are made under its lock,
 * and one test also holds that lock around clicks to time a late answer.
 */
package com.zenlanix.zenlanix;

import android.support.v7.widget.RecyclerView;
import android.support.v4.view.ViewPager;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.zenlanix.backend.State;
import com.zenlanix.zenlanix.client.ApiHost;
import com.zenlanix.zenlanix.mvp.ui.BuyDetailActivity;
import com.zenlanix.zenlanix.mvp.ui.CapitalRecordActivity;
import com.zenlanix.zenlanix.mvp.ui.MyAssetListActivity;
import com.zenlanix.zenlanix.mvp.ui.ReceivedPaymentsListActivity;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My investments, repayments, fund records, cancelling a withdrawal, a tender's detail (J36–J40). */
public class RecordsTest extends AppTestBase {

    @Test
    public void investmentTabsCountTheTendersAndPagePastTheFirstPage() {
        State.User funded = state().user("13900000002");
        // Twelve copies of seeded tender 2 plus one of tender 1, so tab1 must count 12 and tab2
        // must count 1.
        MainActivity main = assetTabWithTenders("13300000041", 2);
        click(main, R.id.asset_investment);
        MyAssetListActivity list = follow(MyAssetListActivity.class);
        waitUntil("counts", () -> "投标中12笔".equals(text(list, R.id.tab1)));
        assertEquals("还款中1笔", text(list, R.id.tab2));
        assertEquals("已还清0笔", text(list, R.id.tab3));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        // The 12 tendering rows come as 10 and then 12 after scrolling to the end.
        waitUntil("first page", () -> rows.getAdapter().getItemCount() == 10);
        scrollToEnd(rows);
        waitUntil("second page", () -> rows.getAdapter().getItemCount() == 12);
        click(list, R.id.tab2);
        waitUntil("repaying tab", () -> rows.getAdapter().getItemCount() == 1);
        // The single repaying row is the copy of seeded tender 1, found by its title.
        assertNotNull(row(rows, funded.tenders.get(1).borrowTitle));

        // The repaying answer that comes in after the user moved on to the paid tab stays off it.
        click(list, R.id.tab1);
        // Back on tab1, where the first page of 10 is shown again before the race is set up.
        waitUntil("tendering tab", () -> rows.getAdapter().getItemCount() == 10);
        // The tab2 click is made while holding the State lock.
        synchronized (state()) {
            click(list, R.id.tab2);
        }
        // Returns once the tab2 answer is waiting on the main looper, without running it.
        answerQueued();
        synchronized (state()) {
            // tab3 is chosen first and only then does idle run the queued tab2 answer, so no row
            // may contain the tab3 text.
            list.findViewById(R.id.tab3).performClick();
            idle();
            assertNull("repaying rows under the paid tab", row(rows, "已还清"));
        }
        waitUntil("paid tab", () -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void receivedRepaymentsReloadAPageThatFailed() {
        MainActivity main = assetTabWithTenders("13300000042", 0);
        click(main, R.id.asset_payments);
        ReceivedPaymentsListActivity list = follow(ReceivedPaymentsListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        waitUntil("first page", () -> rows.getAdapter().getItemCount() == 10);
        // A host that cannot resolve makes the second page fail; after restoring the backend URL,
        // a new scroll must fetch that page again and reach 12.
        ApiHost.setURL("http://server.invalid/");
        scrollToEnd(rows);
        waitForToast("网络连接失败，请检查网络");
        ApiHost.setURL(backend.url());
        scrollToEnd(rows);
        waitUntil("second page", () -> rows.getAdapter().getItemCount() == 12);
    }

    @Test
    public void receivedAndPendingRepaymentsMatchTheSchedule() {
        State.User user = state().user("13900000002");
        // Counts every seeded repayment by its paid flag; the two tab titles and row counts must
        // match these counts.
        int paid = 0;
        int waiting = 0;
        for (State.Tender tender : user.tenders) {
            for (State.Repay repay : tender.repays) {
                paid += repay.paid ? 1 : 0;
                waiting += repay.paid ? 0 : 1;
            }
        }
        MainActivity main = startAppLoggedIn("13900000002", "abc123");
        showTab(main, 3);
        click(main, R.id.asset_payments);
        ReceivedPaymentsListActivity list = follow(ReceivedPaymentsListActivity.class);
        String got = "已收回款" + paid + "笔";
        waitUntil("counts", () -> got.equals(text(list, R.id.tab1)));
        assertEquals("待收回款" + waiting + "笔", text(list, R.id.tab2));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recyclerView);
        // paid and waiting change inside the loop, so they are copied into locals the lambdas can
        // capture.
        int received = paid;
        waitUntil("received rows", () -> rows.getAdapter().getItemCount() == received);
        click(list, R.id.tab2);
        int pending = waiting;
        waitUntil("pending rows", () -> rows.getAdapter().getItemCount() == pending);
    }

    @Test
    public void fundRecordsListEachKindAndOpenATendersDetail() {
        State.User user = state().user("13900000002");
        CapitalRecordActivity records = openRecords();
        RecyclerView all = page(records, 0);
        // The all tab loads one page first, so it needs min(10, logs) rows: 25 logs need 10, 4
        // need 4.
        waitUntil("all records", () -> all.getAdapter() != null && all.getAdapter().getItemCount() >= Math.min(10, user.fundLogs.size()));
        click(records, R.id.tab2);
        RecyclerView recharges = page(records, 1);
        // The recharge tab must show exactly as many rows as the user has recharge records.
        waitUntil("recharge records", () -> recharges.getAdapter() != null && recharges.getAdapter().getItemCount() == user.recharges.size());

        click(records, R.id.tab4);
        RecyclerView invest = page(records, 3);
        waitUntil("invest records", () -> invest.getAdapter() != null && invest.getAdapter().getItemCount() > 0);
        // The detail link of the invest row passed to row with the text 买入 opens the tender
        // detail.
        View link = row(invest, "买入").findViewById(R.id.capital_detail);
        link.performClick();
        BuyDetailActivity detail = follow(BuyDetailActivity.class);
        State.Tender shown = null;
        // The detail's tenderId extra is matched against the user's tenders to learn which title
        // it must show; with no match, shown stays null and the test fails.
        for (State.Tender tender : user.tenders) {
            if (String.valueOf(tender.id).equals(detail.getIntent().getStringExtra("tenderId"))) {
                shown = tender;
            }
        }
        String title = shown.borrowTitle;
        waitUntil("tender detail", () -> title.equals(text(detail, R.id.title)));
    }

    @Test
    public void pendingWithdrawalIsCancelledBackToTheBalance() {
        State.User user = state().user("13900000002");
        // Pending withdrawals are those with cashStatus 0, and a cancel shows as one of them
        // turning to 3.
        List<State.Withdraw> pending = new ArrayList<State.Withdraw>();
        for (State.Withdraw withdraw : user.withdraws) {
            if (withdraw.cashStatus == 0) {
                pending.add(withdraw);
            }
        }
        BigDecimal available = user.availableMoney;
        CapitalRecordActivity records = openRecords();
        click(records, R.id.tab3);
        RecyclerView withdraws = page(records, 2);
        waitUntil("withdraw records", () -> withdraws.getAdapter() != null && withdraws.getAdapter().getItemCount() > 0);
        row(withdraws, "");
        View cancel = null;
        // Walks the rows for the first one whose cancel area is visible; clicking the text inside
        // that area is what cancels.
        for (int i = 0; cancel == null && i < withdraws.getChildCount(); i++) {
            if (withdraws.getChildAt(i).findViewById(R.id.cancel_txt_layout).getVisibility() == View.VISIBLE) {
                cancel = withdraws.getChildAt(i).findViewById(R.id.cancel_txt);
            }
        }
        cancel.performClick();
        // A one-element array lets the lambda hand back the withdrawal it found.
        State.Withdraw[] cancelled = new State.Withdraw[1];
        waitUntil("cancelled", () -> {
            for (State.Withdraw withdraw : pending) {
                if (withdraw.cashStatus == 3) {
                    cancelled[0] = withdraw;
                }
            }
            return cancelled[0] != null;
        });
        // The cancelled withdrawal's cashAccount must come back to the available balance.
        assertEquals(available.add(cancelled[0].cashAccount), user.availableMoney);
    }

    /**
     * Logs the seeded user in and opens the fund records from the asset tab.
     */
    private CapitalRecordActivity openRecords() {
        MainActivity main = startAppLoggedIn("13900000002", "abc123");
        showTab(main, 3);
        click(main, R.id.asset_capital_record);
        return follow(CapitalRecordActivity.class);
    }

    /** The list of the record tab at that page. */
    private RecyclerView page(CapitalRecordActivity records, int index) {
        ViewPager pager = (ViewPager) records.findViewById(R.id.viewPager);
        // Waits until the pager is on that index and the fragment from instantiateItem has a view,
        // then takes that view's record list.
        waitUntil("page " + index, () -> pager.getCurrentItem() == index && pager.getAdapter().instantiateItem(pager, index) != null
                && ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, index)).getView() != null);
        return (RecyclerView) ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, index)).getView()
                .findViewById(R.id.capital_record_recycler);
    }

    /** Scrolls a list to its last row on a screen too small for all rows, as a user does. */
    private void scrollToEnd(RecyclerView list) {
        // A 480 by 600 box is laid out first so the adapter has a height to fill; after the scroll
        // a second layout binds the last row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 600);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 600);
    }

    /**
     * Logs a new user in on the asset tab, holding twelve copies of that seeded tender and one
     * repaying tender.
     */
    private MainActivity assetTabWithTenders(String phone, int seededTender) {
        State.User user = newUser(phone);
        State.User funded = state().user("13900000002");
        synchronized (state()) {
            // copy gives every copy a new id, so the 12 are distinct tenders.
            for (int i = 0; i < 12; i++) {
                user.tenders.add(copy(funded.tenders.get(seededTender), State.Tender.class));
            }
            // Seeded tender 1 supplies the repaying row that the tab2 checks look for.
            user.tenders.add(copy(funded.tenders.get(1), State.Tender.class));
        }
        MainActivity main = startAppLoggedIn(phone, "abc123");
        showTab(main, 3);
        return main;
    }

    /** Waits, without running them, until the main thread has an answer to handle. */
    private void answerQueued() {
        // Polls every 10 ms for up to five seconds while the main looper is idle; it returns
        // either way, so a missing answer only shows up in the checks that follow.
        long end = System.currentTimeMillis() + 5000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private <T> T copy(T seeded, Class<T> type) {
        Gson gson = new Gson();
        // A deep copy made by a Gson round trip; only a tender gets a new id from
        // state().nextId(), so any other type keeps its seeded id.
        T copy = gson.fromJson(gson.toJson(seeded), type);
        if (copy instanceof State.Tender) {
            ((State.Tender) copy).id = state().nextId();
        }
        return copy;
    }
}
