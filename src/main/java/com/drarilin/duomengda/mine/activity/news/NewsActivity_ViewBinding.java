/*
 * Butter Knife binding that fills NewsActivity's toolbar, RecyclerView and refresh layout from a
 * view tree and clears them again on unbind. The one-argument constructor binds against the
 * activity's window decor view.
 */
package com.drarilin.duomengda.mine.activity.news;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.drarilin.duomengda.R;

public class NewsActivity_ViewBinding implements Unbinder {
    private NewsActivity target;

    public NewsActivity_ViewBinding(NewsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsActivity_ViewBinding(NewsActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the field's type, failing with the
        // quoted field name if the id is missing or the type is wrong.
        target.recycleDiscoverNews = Utils.findRequiredViewAsType(source, R.id.recycle_discoverNews, "field 'recycleDiscoverNews'", RecyclerView.class);
        target.refreshDiscoverNews = Utils.findRequiredViewAsType(source, R.id.refresh_discoverNews, "field 'refreshDiscoverNews'", TwinklingRefreshLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_news, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Because target is nulled before the fields are cleared, a second unbind call reaches the
        // throw instead of clearing again.
        NewsActivity t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        t.recycleDiscoverNews = null;
        t.refreshDiscoverNews = null;
        t.toolbar = null;
    }
}
