/*
 * A GridView whose height grows to fit all of its rows instead of scrolling within a bounded
 * height.
 */
package com.drarilin.duomengda.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ExtendGridView extends GridView
{
  public ExtendGridView(Context context)
  {
    this(context, null);
  }

  public ExtendGridView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }

  public ExtendGridView(Context context, AttributeSet attrs, int defStyle)
  {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
  	// 以最大高度测量，使全部内容展开显示
  	int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
              MeasureSpec.AT_MOST);
  	// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec holds beside its two mode bits, so
  	// AT_MOST lets GridView take its full content height.
  	super.onMeasure(widthMeasureSpec, expandSpec);
  }

}
