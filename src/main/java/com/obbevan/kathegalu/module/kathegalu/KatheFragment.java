package com.obbevan.kathegalu.module.kathegalu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obbevan.kathegalu.R;
import com.obbevan.kathegalu.database.DBQuery;
import com.obbevan.kathegalu.module.kathedetails.KatheDetailsActivity;
import com.obbevan.kathegalu.util.Bakery;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing the stories of one category, or the locally saved favorites when the selected
 * type is the Nechchina section; it shares KatheResponse.katheList with the adapter.
 */
public class KatheFragment extends Fragment implements KathegaluViewListener, KatheListRecyclerAdapter.ItemClickListener {

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.adView)
    AdView mAdView;

    private Bakery bakery;
    private KathegaluController kathegaluController = null;
    private KatheListRecyclerAdapter adapter = null;
    private String selectedKatheType = null;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.kathe_fragment, container, false);
        ButterKnife.bind(this, mView);
        bakery = new Bakery(getActivity());
        kathegaluController = new KathegaluController(getContext(), this);
        /* Read the arguments passed to this fragment */
        Bundle resultBundle = getArguments();
        if (resultBundle != null) {
            // Without a "selectedKatheType" argument this stays null and onResume and onFavClick
            // throw on equalsIgnoreCase.
            selectedKatheType = resultBundle.getString("selectedKatheType", null);
        }
        // The adapter must exist before onResume, because every data path ends in
        // adapter.notifyDataSetChanged().
        setupRecyclerAdapter();
        loadAd();
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bakery = new Bakery(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (selectedKatheType.equalsIgnoreCase(getResources().getString(R.string.nav_nechchina))) {
            showFavKatheList();
        } else {
            showProgress();
            kathegaluController.getStories(selectedKatheType);
        }
    }


    @Override
    public void onFetchKathegaluSuccess(KatheResponse kathegaluListResponse) {
        hideProgress();
        // A null or empty result empties the shared list, so no other section's stories stay.
        KatheResponse.katheList.clear();
        adapter.notifyDataSetChanged();
        if (kathegaluListResponse == null || kathegaluListResponse.getData() == null)
            return;

        /* If there is no data available */
        if (kathegaluListResponse.getData() == null || kathegaluListResponse.getData().size() == 0)
            return;

        // The adapter holds this same static list, so it is cleared and refilled in place rather
        // than replaced; a new list would leave the adapter showing stale items.
        KatheResponse.katheList.clear();
        KatheResponse.katheList.addAll(kathegaluListResponse.getData());

        /* Sync Locally saved favorite stories with the fetched result */
        syncFavStories();

        /* Notify list when items changed */
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFetchKathegaluFailed(String failureMessage, Throwable throwable) {
        hideProgress();
        bakery.toastShort(failureMessage);
    }

    @Override
    public void onFavClick(KatheObj katheObj) {
        if (getActivity() == null)
            return;

        // The database is opened and closed around each toggle, so no connection outlives this
        // call.
        DBQuery sql = new DBQuery(getActivity());
        sql.open();

        if (katheObj.isFav()) {
            katheObj.setFav(false);
            sql.deleteFav(String.valueOf(katheObj.getId()));
        } else {
            katheObj.setFav(true);
            bakery.toastShort("Saves story locally");
            // The favorite row records the current category along with the story.
            sql.insertKathe(katheObj, selectedKatheType);
        }
        sql.close();

        /* Re-populate the list if user is under the Nechchina(Favorite) section */
        if (selectedKatheType.equalsIgnoreCase(getResources().getString(R.string.nav_nechchina))) {
            showFavKatheList();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), KatheDetailsActivity.class);
        // The position indexes the shared static list, so the details screen relies on that list
        // being unchanged when it reads it.
        intent.putExtra("position", position);
        intent.putExtra("selectedKatheType", selectedKatheType);
        startActivity(intent);
    }

    /**
     * Show the ProgressBar indicating that data are being fetched
     */
    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Hide the ProgressBar indicating that data fetching is completed
     */
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    /**
     * Prepare adapter with data and register adapter to recyclerview
     */
    private void setupRecyclerAdapter() {
        adapter = new KatheListRecyclerAdapter(getActivity(), KatheResponse.katheList, this);
        rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItems.setAdapter(adapter);
    }

    /**
     * Load the Advertisement into the layout
     */
    private void loadAd() {
        if (getActivity() == null) return;
        MobileAds.initialize(getActivity(), getResources().getString(R.string.google_app_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Show the list of stories that have been saved locally. User can only see these data when
     * they are under Nechchina section
     */
    private void showFavKatheList() {
        // Replaces the shared list in place with the saved favorites; an empty result still
        // redraws, then shows a toast.
        KatheResponse.katheList.clear();
        KatheResponse.katheList.addAll(getFavKathegaluFromDatabase());
        hideProgress();
        adapter.notifyDataSetChanged();

        /* If there is no data available */
        if (KatheResponse.katheList.size() == 0) {
            bakery.toastShort("No records");
            return;
        }
    }


    /**
     * Return a List of Favorite stories that saved locally
     */
    public List<KatheObj> getFavKathegaluFromDatabase() {
        List<KatheObj> favFetchedKathe = new ArrayList<>();

        // Any database failure yields an empty or partial list instead of an exception.
        try {
            DBQuery sql = new DBQuery(getActivity());
            sql.open();
            favFetchedKathe.addAll(sql.getKathegalu());
            sql.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return favFetchedKathe;
    }

    /**
     * Sync the KatheResponse.katheList with the Locally saved favorite stories list.
     */
    private void syncFavStories() {
        List<KatheObj> favKathe = getFavKathegaluFromDatabase();

        // Matching relies on KatheObj equality; each matching fetched item is swapped for the
        // stored copy, keeping its index, so the favorite state from the database wins.
        for (KatheObj katheObj : favKathe) {
            if (KatheResponse.katheList.contains(katheObj)) {
                int index = KatheResponse.katheList.indexOf(katheObj);
                KatheResponse.katheList.remove(index);
                // The type is cleared on the stored copy before it goes into the list.
                katheObj.setType("");
                KatheResponse.katheList.add(index, katheObj);
            }

        }
    }
}
