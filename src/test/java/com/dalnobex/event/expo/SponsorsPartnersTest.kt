/*
 * Logs in as the visitor, opens the Sponsors or Partners entry of the drawer, taps one name in the
 * list and waits for that name on the detail page. Server data is reset before each test, and the
 * detail screens are found among the home screen's fragments.
 */
package com.dalnobex.event.expo

import com.dalnobex.event.expo.ExpoSteps.logIn
import com.dalnobex.event.expo.ExpoSteps.openMenu
import com.dalnobex.event.expo.ExpoSteps.shown
import com.dalnobex.event.expo.ExpoSteps.tapText
import com.dalnobex.event.expo.ExpoSteps.texts
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.partners.detail.PartnerDetailActivity
import com.dalnobex.event.ui.partners.list.PartnerListActivity
import com.dalnobex.event.ui.sponsors.detail.SponsorDetailActivity
import com.dalnobex.event.ui.sponsors.list.SponsorListActivity
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A sponsor's and a partner's page, opened from their lists by a visitor (Vera). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class SponsorsPartnersTest {

    @Before
    fun setUp() {
        ExpoSteps.reset()
    }

    @Test
    fun opensASponsorsDetail() {
        val home = logIn(ExpoSteps.VISITOR_EMAIL, ExpoSteps.VISITOR_REG_NO)
        openMenu(home, "Sponsors")
        // tapText waits for the exact name to be shown, then clicks its nearest clickable
        // ancestor.
        tapText(shown(home, SponsorListActivity::class.java).requireView(), "Desert Bank")

        val detail = shown(home, SponsorDetailActivity::class.java)
        // The name is polled, because the page fills in after the main looper runs.
        waitFor("the sponsor's page") { texts(detail.requireView()).contains("Desert Bank") }
    }

    @Test
    fun opensAPartnersDetail() {
        val home = logIn(ExpoSteps.VISITOR_EMAIL, ExpoSteps.VISITOR_REG_NO)
        openMenu(home, "Partners")
        tapText(shown(home, PartnerListActivity::class.java).requireView(), "Tech Daily")

        val detail = shown(home, PartnerDetailActivity::class.java)
        waitFor("the partner's page") { texts(detail.requireView()).contains("Tech Daily") }
    }
}
