/*
 * A search box built as a RelativeLayout that inflates an inner layout holding a search icon, a
 * text field and a clear icon. The constructor reads the icons, hint, text colour and text size
 * from styled attributes and decodes the icons to bitmaps. It then inflates the layout and applies
 * the values, in that order because setView writes to the views that initView finds. A keyboard
 * submit reports the text through onQueryTextListener, and every text change notifies
 * OnQueryDeleteListener. The clear icon empties the field, and background calls go to the inner
 * layout.
 */
package com.drarilin.duomengda.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.drarilin.duomengda.R;

/**
 * 搜索框SearchView
 */
public class SimpleSearchView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = SimpleSearchView.class.getSimpleName();
    private LinearLayout simpleSearchView;
    private ImageView iv_searchImg;
    private EditText edit_searchInput;
    private ImageView iv_delInput;
    private final int queryTextSize;
    private final int queryTextColor;
    private final String queryHint;
    private final Bitmap queryIcon;
    private final Bitmap delIcon;
    private onQueryTextListener onQueryTextListener;
    private OnQueryDeleteListener onQueryDeleteListener;
    /**
     * Initialized after the super constructor returns but before the rest of the constructor body,
     * so it is ready for the text-size default and for setView.
     */
    private final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

    public void setOnQueryDeleteListener(OnQueryDeleteListener onQueryDeleteListener) {
        this.onQueryDeleteListener = onQueryDeleteListener;
    }

    public void setOnQueryTextListener(com.drarilin.duomengda.ui.SimpleSearchView.onQueryTextListener onQueryTextListener) {
        this.onQueryTextListener = onQueryTextListener;
    }

    public SimpleSearchView(Context context) {
        this(context, null);
    }

    public SimpleSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SimpleSearchView, defStyleAttr, 0);
        // Entries are read by raw styleable index: 2 is the hint, 4 the text colour, 5 the text
        // size, 3 the query icon and 1 the clear icon. Each default applies when its attribute is
        // absent.
        queryHint = ta.getString(2);
        queryTextColor = ta.getColor(4, Color.BLACK);
        // The default here is 16 sp, converted to pixels.
        queryTextSize = ta.getDimensionPixelSize(5, Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, displayMetrics)));
        ta.getDrawable(0);
        // Falls back to the search and search_close mipmaps when no icon attribute is given.
        int queryIconId = ta.getResourceId(3, R.mipmap.search);
        int delIconId = ta.getResourceId(1, R.mipmap.search_close);
        // Recycled before the bitmaps are decoded, which is fine because every value needed has
        // already been copied out.
        ta.recycle();
        queryIcon = BitmapFactory.decodeResource(getResources(), queryIconId);
        delIcon = BitmapFactory.decodeResource(getResources(), delIconId);
        // initView must run before setView, because setView writes to the views that initView
        // looks up.
        initView(context);
        setView();
    }
    //动态设置样式
    private void setView() {
        Log.e(TAG, "queryIcon:" + queryIcon);
        iv_searchImg.setImageBitmap(queryIcon);
        iv_delInput.setImageBitmap(delIcon);
        edit_searchInput.setTextColor(queryTextColor);
        // queryTextSize is in pixels, while setTextSize(float) takes sp, so the value is divided
        // by density. For example, 48 px at density 3 gives 16.
        edit_searchInput.setTextSize(queryTextSize / displayMetrics.density);
        edit_searchInput.setHint(queryHint);
    }

    private void initView(Context context) {
        Log.e(TAG, "initView");
        // With attachToRoot true, the layout is added as a child of this view and this view is
        // returned, so the lookups below search it.
        View view = LayoutInflater.from(context).inflate(R.layout.simple_seachview_layout, this, true);
        simpleSearchView = view.findViewById(R.id.simpleSearchView);
        iv_searchImg = view.findViewById(R.id.iv_searchImg);
        edit_searchInput = view.findViewById(R.id.edit_searchInput);
        iv_delInput = view.findViewById(R.id.iv_delInput);
        iv_delInput.setOnClickListener(this);
        addEtidTextListener();
    }

    private void addEtidTextListener() {
        // Returning false leaves every key event to the EditText's normal handling.
        edit_searchInput.setOnKeyListener((v, keyCode, event) -> false);
        edit_searchInput.setOnEditorActionListener((view, actionId, event) -> {
            // soft keyboard actions arrive without a key event
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                // A hardware Enter delivers both a down and an up event. Only the down event
                // submits, so one press gives one submit.
                if (onQueryTextListener != null) {
                    onQueryTextListener.onQueryTextSubmit(view.getText().toString());
                }
            }
            // Always consumes the action, so the TextView's default editor-action handling is
            // skipped even when no listener is set.
            return true;
        });
        edit_searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every change to the text, typed or cleared, not only on deletion.
                // The listener receives no text.
                if (onQueryDeleteListener != null) {
                    onQueryDeleteListener.onQueryDelete();
                }
            }
        });
    }

    @Override
    public void setBackground(Drawable background) {
        // The View constructor can apply an XML background before initView has run, while the
        // inner layout is still null. The guard skips that case, so backgrounds only ever reach
        // the inner layout, never this RelativeLayout.
        if (simpleSearchView != null) {
            simpleSearchView.setBackground(background);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Redirected to the inner layout, with the same null guard as setBackground.
        if (simpleSearchView != null) {
            simpleSearchView.setBackgroundColor(color);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_delInput) {
            if (edit_searchInput != null) {
                // Clearing the text triggers afterTextChanged, so OnQueryDeleteListener is
                // notified as well.
                edit_searchInput.setText("");
            }
        }


    }

    /**
     * Called with the field's text each time a submit is accepted. The text can be empty.
     */
    public interface onQueryTextListener {
        void onQueryTextSubmit(String key);
    }

    public interface OnQueryDeleteListener {
        void onQueryDelete();
    }
}
