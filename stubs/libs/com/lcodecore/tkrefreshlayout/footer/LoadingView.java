// Stand-in for the tkrefreshlayout library (not served by any registry): the load-more footer, a spinner.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
