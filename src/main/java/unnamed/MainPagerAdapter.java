/*
 * Builds Main's pager pages as PageFragments, one per registered tab page, each holding its source
 * string in its arguments. A page builds its grid and adapter in onCreateView and loads at once
 * through CategoryTask. It keeps the full result in all and shows a filtered copy. shownPage finds
 * the visible fragment so that buttons can filter or reload it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.live.ayatvpro.Activities.Main;

import java.util.ArrayList;
import java.util.HashMap;

/** Main's pager: one page per tab page, each listing the categories of its document-store collection. */
public class MainPagerAdapter extends FragmentStateAdapter {
    public Main activity;

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        // Reads the static page list, so PageRegistry.prepare must have run first; otherwise this
        // throws a NullPointerException.
        return PageRegistry.pages.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // The page title is the page's source, and the fragment's CategoryTask receives it.
        return PageFragment.of(PageRegistry.pages.get(position).title);
    }

    /** The page the pager shows now, if it is made. */
    public static PageFragment shownPage(Main main) {
        RecyclerView.Adapter<?> adapter = main.pager.getAdapter();
        if (adapter == null) return null;
        // FragmentStateAdapter tags each fragment it adds as "f" plus the item id, and the default
        // id equals the position; for example, current item 2 gives tag "f2". The lookup works
        // only if main.fragmentManager() is the manager the adapter adds fragments to.
        Fragment page = main.fragmentManager().findFragmentByTag("f" + adapter.getItemId(main.pager.getCurrentItem()));
        return page instanceof PageFragment ? (PageFragment) page : null;
    }

    /** One page: the items of its source (a collection name or a list link) in a grid. */
    public static class PageFragment extends Fragment {
        public static final String SOURCE = "source";
        /**
         * Holds the full, unfiltered result of the last successful load. filter always starts from
         * it, so a new search never narrows an already narrowed list.
         */
        public final ArrayList<HashMap<String, Object>> all = new ArrayList<>();
        public ItemsAdapter adapter;

        /**
         * The source goes into the arguments because arguments survive fragment re-creation, while
         * constructor values would not.
         */
        public static PageFragment of(String source) {
            PageFragment page = new PageFragment();
            Bundle arguments = new Bundle();
            arguments.putString(SOURCE, source);
            page.setArguments(arguments);
            return page;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            RecyclerView list = new RecyclerView(requireContext());
            // The span count is at least 1, because GridLayoutManager rejects fewer.
            list.setLayoutManager(new GridLayoutManager(requireContext(),
                    Math.max(new AppUtils(requireActivity()).getSpanCount(), 1)));
            adapter = new ItemsAdapter(requireActivity());
            list.setAdapter(adapter);
            // Loading starts before the view is returned; the adapter it fills is already set on
            // the list.
            load();
            return list;
        }

        /**
         * Can be called again to refresh, as the reload button does; every call starts a new
         * CategoryTask.
         */
        public void load() {
            new CategoryTask(new CategoryTask.Callback() {
                @Override
                public void onStarted() {
                }

                @Override
                public void onLoaded(ArrayList<HashMap<String, Object>> items) {
                    // Clearing before adding makes a reload replace the list rather than append to
                    // it, and filter("") then shows everything.
                    all.clear();
                    all.addAll(items);
                    filter("");
                }

                @Override
                public void onError() {
                    // On error the previous items stay and are shown unfiltered, so a failed
                    // reload keeps the old list.
                    filter("");
                }
            }).execute(requireArguments().getString(SOURCE));
        }

        /** Shows the items whose text holds the query. */
        public void filter(String query) {
            // matching returns a new list, so the adapter never holds or changes all itself.
            adapter.setItems(ItemsAdapter.matching(all, query), 0, requireArguments().getString(SOURCE));
            adapter.notifyDataSetChanged();
        }
    }
}
