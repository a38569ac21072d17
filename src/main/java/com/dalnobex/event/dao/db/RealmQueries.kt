/*
 * Builds one shared RealmQueries lazily, and the private constructor forces every caller through
 * instance.
 */
package com.dalnobex.event.dao.db

// DB의 모든 쿼리를 관리하는 클래스
class RealmQueries private constructor()
{
    companion object
    {
        // Volatile lets threads that skip the lock see the stored instance.
        @Volatile
        private var queries :RealmQueries? = null
        val instance get() = queries ?: synchronized(this)
        {
            // Rechecking inside the lock stops a waiting thread from creating a second instance.
            queries ?: RealmQueries().also { queries = it }
        }
    }
}
