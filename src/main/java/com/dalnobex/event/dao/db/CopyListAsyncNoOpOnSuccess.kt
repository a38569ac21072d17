/*
 * Success callback that does nothing, for writes needing no follow-up.
 */
package com.dalnobex.event.dao.db

import io.realm.Realm

object CopyListAsyncNoOpOnSuccess : Realm.Transaction.OnSuccess {
    override fun onSuccess() {
    }
}
