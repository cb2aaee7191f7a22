// Stand-in for com.greenfrvr.hashtagview.HashtagView (not served here): a row of tags, one
// TextView per item of a list through a transform to text, that can be cleared and reports a
// tapped tag's item to its listeners.
package com.greenfrvr.hashtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HashtagView extends LinearLayout {

    private final List<TagsClickListener> clickListeners = new ArrayList<>();

    public HashtagView(Context context) {
        this(context, null);
    }

    public HashtagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public <T> void setData(List<T> list, DataTransform<T> transform) {
        for (T item : list) {
            TextView tag = new TextView(getContext());
            tag.setText(transform.prepare(item));
            tag.setPadding(24, 12, 24, 12);
            tag.setOnClickListener(v -> {
                for (TagsClickListener listener : clickListeners) {
                    listener.onItemClicked(item);
                }
            });
            addView(tag);
        }
    }

    public void removeAll() {
        removeAllViews();
    }

    public void addOnTagClickListener(TagsClickListener listener) {
        clickListeners.add(listener);
    }

    public interface DataTransform<T> {
        CharSequence prepare(T item);
    }

    public interface TagsClickListener {
        void onItemClicked(Object item);
    }
}
