/*
 * Base class for grid adapters built on an ArrayList: the count and items come straight from the
 * list, item ids are positions, and subclasses supply getView using layoutInflater and size. The
 * list is stored by reference, so changes the owner makes show up once the adapter is notified.
 */
package com.drarilin.duomengda.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * 图片/相册选择网格的适配器基类，size 为格子边长
 */
public abstract class CustomGenericAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final ArrayList<T> arrayList;
    protected final LayoutInflater layoutInflater;
    /**
     * Not set here; subclasses assign the cell side length, and it stays 0 until they do.
     */
    protected int size;

    public CustomGenericAdapter(Context context, ArrayList<T> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public T getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an item's id changes whenever items are inserted or
        // removed before it.
        return position;
    }
}
