/*
 * Opens the school news screen as a student and waits for the category tabs. It then finds the
 * first category's list fragment inside the pager and checks the first page of ten articles. It
 * also checks the three-image layout of an article with three pictures, and a second page that
 * brings the list to twelve. Tapping the first article must start the web screen with the
 * article's title and URL as extras.
 */
package com.belsario.main.ui.modules.office_affairs.school_news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.entity.NewsInfo;
import com.belsario.main.ui.base.BaseListFragment;
import com.belsario.main.ui.modules.office_affairs.school_news.news_list.SchoolNewsListFragment;
import com.belsario.main.ui.modules.web.WebActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * 校园新闻 from the app center (code 311): the categories, a category's articles a page at a time
 * and an article in the web screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SchoolNewsTest {

    @BeforeClass
    public static void startServer() {
        Screens.server();
    }

    @Test
    public void categoriesAsTabsArticlesPagedAndOpenedInTheWebScreen() {
        SchoolNewsActivity news = Screens.open("311", "student");
        TabLayout tabs = news.findViewById(R.id.fragment_school_news_tab);
        // Three categories load as tabs; the first and the last are checked by their text.
        Screens.waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("学校要闻", tabs.getTabAt(0).getText().toString());
        assertEquals("媒体聚焦", tabs.getTabAt(2).getText().toString());

        SchoolNewsListFragment page = firstPage(news);
        EasyRecyclerView view = page.getView().findViewById(R.id.common_easy_recycler_view);
        @SuppressWarnings("unchecked")
        RecyclerArrayAdapter<NewsInfo> list = (RecyclerArrayAdapter<NewsInfo>) view.getRecyclerView().getAdapter();
        Screens.waitFor(() -> list.getCount() == 10);
        Screens.shoot(news, "school_news");
        assertEquals("我校召开2026年春季学期开学工作会议", list.getItem(0).getTitle());
        // An article with three logo paths uses the row layout whose third image is visible.
        assertEquals(3, list.getItem(1).getLogoPathList().size());
        assertTrue(view.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.type23_iv3).getVisibility() == View.VISIBLE);
        ((BaseListFragment) page).onLoadMore();
        Screens.waitFor(() -> list.getCount() == 12);

        view.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = shadowOf(news).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("我校召开2026年春季学期开学工作会议", article.getStringExtra("title"));
        assertEquals(list.getItem(0).getWebUrl(), article.getStringExtra("url"));
    }

    /** The first category's list, once the pager has made it. */
    private static SchoolNewsListFragment firstPage(SchoolNewsActivity activity) {
        // A one-slot array lets the lambda record the fragment it finds.
        SchoolNewsListFragment[] page = new SchoolNewsListFragment[1];
        Screens.waitFor(() -> {
            // Each check lays the screen out so the pager creates its pages; those fragments live
            // in the child fragment managers of the activity's own fragments.
            Screens.layout(activity);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    // A fragment is taken only if its view exists and its catalogcode argument
                    // matches.
                    if (child instanceof SchoolNewsListFragment && child.getView() != null
                            && "xxyw".equals(child.getArguments().getString("catalogcode"))) {
                        page[0] = (SchoolNewsListFragment) child;
                    }
                }
            }
            return page[0] != null;
        });
        return page[0];
    }
}
