/*
 * Declares the row operations an adapter offers: adding, inserting, replacing, updating and
 * removing rows by index or by item, and reading rows back by position or as a whole list.
 */
package com.dalnobex.event.helper.recyclerview;

import java.util.List;

/**
 * The list operations BaseRecyclerViewAdapter offers its screens.
 */
public interface AdapterDataHandler<T> {

    int getItemCount();

    void addItem(T item);

    void addItemAt(int index, T item);

    void updateItemAt(int index, T item);

    void addItems(List<T> items);

    void replaceItems(List<T> items);

    void addAllItem(List<T> items);

    void updateItems(List<T> items);

    T getItem(int position);

    List<T> getItems();

    void removeAll();

    void removeItemAt(int index);

    void removeItem(T item);

    void clearOnly();
}
