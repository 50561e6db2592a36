package com.drarilin.duomengda.ui.badgeview;

import android.content.Context;
import android.view.View;

/**
 * 未读消息角标
 */
public class QBadgeView extends View {

    public QBadgeView(Context context) {
        super(context);
    }

    public void hide(boolean animate) {
        setVisibility(GONE);
    }
}
