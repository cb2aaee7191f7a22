package listeners;

import app.ui.base.BaseViewHolder;

import java.util.List;

/**
 * What a list adapter offers the holders of its rows.
 */
public interface ItemListener {

    List<Object> getItems();

    SelectionHandler getSelectionHandler();

    // Removes the holder's row from the list
    void removeItem(BaseViewHolder holder, int type);

    void notifyItemChanged(int position);

    void notifyDataSetChanged();

    int getItemCount();

    interface SelectionHandler {
        void onItemLongClick(BaseViewHolder holder);
    }
}
