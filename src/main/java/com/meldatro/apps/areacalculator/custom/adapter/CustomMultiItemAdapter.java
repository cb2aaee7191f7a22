/*
 * Serves rows from the public items list: getItemCount and onBindViewHolder read it directly, so
 * whoever changes the list must also notify the adapter. Holders reach the list and the selection
 * handler through the ItemListener methods.
 */
package com.meldatro.apps.areacalculator.custom.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewHolder;

import listeners.ItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of any items; subclasses create the holder for each view type and each
 * holder binds its item. It is the holders' ItemListener.
 */
public abstract class CustomMultiItemAdapter extends RecyclerView.Adapter<BaseViewHolder> implements ItemListener {

    public final List<Object> items = new ArrayList<>();

    /**
     * Null until setSelectionHandler is called, and getSelectionHandler returns null until then.
     */
    public ItemListener.SelectionHandler selectionHandler;

    @Override
    public List<Object> getItems() {
        return items;
    }

    @Override
    public ItemListener.SelectionHandler getSelectionHandler() {
        return selectionHandler;
    }

    public void setSelectionHandler(ItemListener.SelectionHandler selectionHandler) {
        this.selectionHandler = selectionHandler;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void removeItem(BaseViewHolder holder, int type) {
        // A holder that is no longer bound reports NO_POSITION, and the removal is then skipped.
        // The type argument is not used here.
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }
}
