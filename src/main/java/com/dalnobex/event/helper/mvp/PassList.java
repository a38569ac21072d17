package com.dalnobex.event.helper.mvp;

import java.util.List;

/**
 * A plain list built by a DAO (filters, agenda groups), handed over through IPassList.
 */
public class PassList<T> extends PassStatus {

    /**
     * Null until set, unlike PassRealmList, which starts empty.
     */
    public List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
