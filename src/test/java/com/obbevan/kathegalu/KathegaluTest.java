/*
 * Drives the real app under Robolectric against a local mock HTTP server. It checks fetching,
 * error toasts, saving and unsaving, the saved list and the details screen. Each test queues
 * server answers, starts MainActivity, which loads section 0 at once, and waits with settle until
 * the progress bar is gone. Rows are counted from 1 through ShowApp's helpers.
 */
package com.obbevan.kathegalu;

import static com.obbevan.kathegalu.ShowApp.favImage;
import static com.obbevan.kathegalu.ShowApp.row;
import static com.obbevan.kathegalu.ShowApp.settle;
import static com.obbevan.kathegalu.ShowApp.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obbevan.kathegalu.module.kathedetails.KatheDetailsActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class KathegaluTest {

    /**
     * Two stories without a type field, ids 4 and 5, so their rows show no section label.
     */
    private static final String TENALI = "{\"data\":[{\"id\":4,\"title\":\"The Brinjal Thief\",\"kathe\":\"Brinjals.\"},"
            + "{\"id\":5,\"title\":\"The Cat and the Milk\",\"kathe\":\"The cat never touched milk again.\"}]}";
    private static MockWebServer server;

    /**
     * Before each test, requests left by earlier tests are drained with zero-wait polls, so
     * takeRequest later sees only this test's requests.
     */
    @Before
    public void setUp() throws Exception {
        // The server and the base-URL property are set once, before any test builds Retrofit,
        // because ApiCreator builds it on first use and keeps it.
        if (server == null) {
            server = new MockWebServer();
            server.start();
            System.setProperty("kathegalu.api", server.url("/").toString());
        }
        while (server.takeRequest(0, TimeUnit.SECONDS) != null) ;
    }

    private MainActivity start(MockResponse... answers) throws InterruptedException {
        // Answers are queued before the activity starts, because the first fetch begins during its
        // start-up.
        for (MockResponse answer : answers)
            server.enqueue(answer);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        settle(activity);
        return activity;
    }

    private void pick(MainActivity activity, int section) throws InterruptedException {
        // Calls the handler directly with an item whose id is the section index, matching how
        // MainActivity numbers its menu.
        activity.onOptionsItemSelected(new RoboMenuItem(section));
        settle(activity);
    }

    private void tapFav(MainActivity activity, int number) throws InterruptedException {
        row(activity, number).findViewById(R.id.iv_fav).performClick();
        settle(activity);
    }

    private int rows(MainActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.rv_items)).getChildCount();
    }

    @Test
    public void browsesTheFirstCategoryAtStart() throws Exception {
        MainActivity activity = start(new MockResponse().setBody(TENALI));
        assertEquals("/stories/Panchatantra", server.takeRequest().getPath());
        assertEquals(2, rows(activity));
        // The id column shows the row number, 2, not the story id 5.
        assertEquals("2", text(row(activity, 2), R.id.tv_id));
        assertEquals("The Cat and the Milk", text(row(activity, 2), R.id.tv_title));
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.tv_type).getVisibility());
    }

    @Test
    public void failedFetchToastsItsCodeAndHidesProgress() throws Exception {
        MainActivity activity = start(new MockResponse().setResponseCode(500));
        // Status 500 is expected to appear as its code before the message, with the spinner hidden
        // afterwards.
        assertEquals("500: Try again later", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void noServerToastsNetworkError() throws Exception {
        // Dropping the connection at once makes the call fail with no status, which is expected to
        // give the generic message.
        MainActivity activity = start(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        assertEquals("Network or Server Error", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void favIconSavesAndUnsaves() throws Exception {
        MainActivity activity = start(new MockResponse().setBody(TENALI));
        tapFav(activity, 1);
        assertEquals("Saves story locally", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_fav, favImage(row(activity, 1)));
        tapFav(activity, 1);
        assertEquals(R.drawable.ic_not_fav, favImage(row(activity, 1)));
    }

    @Test
    public void nechchinaListsSavedStoriesWithTheirCategory() throws Exception {
        MainActivity activity = start(new MockResponse().setBody(TENALI));
        tapFav(activity, 2);
        // Index 2 is the saved-stories section. It lists only row 2's story, now labelled with the
        // section it was saved from.
        pick(activity, 2);
        assertEquals(1, rows(activity));
        assertEquals("The Cat and the Milk", text(row(activity, 1), R.id.tv_title));
        assertEquals("Panchatantra", text(row(activity, 1), R.id.tv_type));
        assertEquals(View.VISIBLE, row(activity, 1).findViewById(R.id.tv_type).getVisibility());
        tapFav(activity, 1);
        // Unsaving from this list removes the row at once, and the empty list is reported by a
        // toast.
        assertEquals(0, rows(activity));
        assertEquals("No records", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fetchedCategoryShowsSavedStoriesAsFavourites() throws Exception {
        // Two answers are queued because picking section 1 fetches again.
        MainActivity activity = start(new MockResponse().setBody(TENALI), new MockResponse().setBody(TENALI));
        tapFav(activity, 2);
        pick(activity, 1);
        assertEquals(R.drawable.ic_not_fav, favImage(row(activity, 1)));
        // The saved id 5 equals the fetched id 5 through KatheObj.equals, so only row 2 shows as
        // saved. Its fetched copy still has no type, so its label stays hidden.
        assertEquals(R.drawable.ic_fav, favImage(row(activity, 2)));
        assertEquals(View.GONE, row(activity, 2).findViewById(R.id.tv_type).getVisibility());
    }

    @Test
    public void tappedRowOpensItsStory() throws Exception {
        MainActivity activity = start(new MockResponse().setBody(TENALI));
        row(activity, 2).performClick();
        // The started intent is replayed into a details activity built by hand, because
        // Robolectric only records it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        KatheDetailsActivity details = Robolectric.buildActivity(KatheDetailsActivity.class, intent).setup().get();
        assertEquals("The Cat and the Milk", text(details.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("The cat never touched milk again.", text(details.getWindow().getDecorView(), R.id.tv_kathe));
    }

    @Test
    public void tapsDuringRelayoutAreIgnored() throws Exception {
        MainActivity activity = start(new MockResponse().setBody(TENALI));
        // Each tap comes right after notifyDataSetChanged, before the rows are laid out again. The
        // test expects neither the favourite toggle nor the details launch to happen.
        for (int id : new int[]{R.id.iv_fav, R.id.list_item}) {
            ((RecyclerView) activity.findViewById(R.id.rv_items)).getAdapter().notifyDataSetChanged();
            row(activity, 1).findViewById(id).performClick();
            settle(activity);
        }
        assertEquals(R.drawable.ic_not_fav, favImage(row(activity, 1)));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
