/*
 * Supplies the fixed content for a four-entry introduction sequence and holds a shared list of
 * voting answers. Each entry pairs a title string, a subject string and a drawable, all resolved
 * through the application context when getIntroductionItems is called.
 */
package com.dalnobex.event.utils

import com.dalnobex.event.R
import com.dalnobex.event.application.MyApp
import com.dalnobex.event.dao.model.intro.Introduction
import com.dalnobex.event.networking.response.syncresponse.voting.RMVotingAnswer

object DataRepository {
    /**
     * Because DataRepository is a singleton object, this one list is shared by every caller for
     * the life of the process, and any code can mutate it or replace it.
     */
    var previousAnswersMutable: MutableList<RMVotingAnswer> = mutableListOf()

    /**
     * Builds a new list on every call, so the strings are resolved at call time. The entries
     * always come in the same fixed order: side bar, leads, recommended exhibitors, then e-badge.
     */
    fun getIntroductionItems(): List<Introduction> {
        val introductionList: MutableList<Introduction> = ArrayList()
        // The title, subject and img variables are reassigned for each entry, so each add must
        // follow its three assignments.
        var title: String = MyApp.getMyAppContext().getString(R.string.revamped_side_bar)
        var subject: String = MyApp.getMyAppContext().getString(R.string.all_event_related)
        var img: Int = R.drawable.intro_event_guide
        introductionList.add(Introduction(title, subject, img))
        title = MyApp.getMyAppContext().getString(R.string.create_leads)
        subject = MyApp.getMyAppContext().getString(R.string.connecting_with_leads)
        img = R.drawable.intro_leads
        introductionList.add(Introduction(title, subject, img))
        title = MyApp.getMyAppContext().getString(R.string.recommended_exhibitors)
        subject = MyApp.getMyAppContext().getString(R.string.get_your_dashboard)
        img = R.drawable.intro_recommended_exhibitor
        introductionList.add(Introduction(title, subject, img))
        title = MyApp.getMyAppContext().getString(R.string.e_badge)
        subject = MyApp.getMyAppContext().getString(R.string.get_your_digital_id)
        img = R.drawable.intro_e_badge
        introductionList.add(Introduction(title, subject, img))
        return introductionList
    }
}
