/*
 * Drives the chat and messaging screens end to end under Robolectric. Each test signs in a home
 * screen through PeopleSteps and sends socket messages through NetworkController as other accounts
 * whose tokens come from otherDevice. It then checks both what the screens show and what the
 * server returns afterwards. Waits are on visible text, notifications or socket state through
 * waitFor, with short TestApp.settle pauses after tab and page switches. Screens opened by a tap
 * are picked up with follow, which yields the launch intent and the built activity.
 */
package com.dalnobex.event.people

import android.app.ActivityManager
import android.app.NotificationManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import androidx.viewpager.widget.ViewPager
import com.dalnobex.event.R
import com.dalnobex.event.dao.model.message.MessageRequest
import com.dalnobex.event.networking.NetworkController
import com.dalnobex.event.networking.response.messaging.SocketChatRequest
import com.dalnobex.event.people.PeopleSteps.ERIK
import com.dalnobex.event.people.PeopleSteps.ERIK_REG_NO
import com.dalnobex.event.people.PeopleSteps.VERA
import com.dalnobex.event.people.PeopleSteps.VERA_REG_NO
import com.dalnobex.event.people.PeopleSteps.current
import com.dalnobex.event.people.PeopleSteps.follow
import com.dalnobex.event.people.PeopleSteps.returnResult
import com.dalnobex.event.people.PeopleSteps.tap
import com.dalnobex.event.people.PeopleSteps.texts
import com.dalnobex.event.signin.SignInSteps.otherDevice
import com.dalnobex.event.signin.SignInSteps.waitFor
import com.dalnobex.event.testsupport.TestApp
import com.dalnobex.event.ui.base.BaseActivity
import com.dalnobex.event.ui.directory.VisitorDirectoryActivity
import com.dalnobex.event.ui.directory.chat.ChatActivity
import com.dalnobex.event.ui.directory.message.ExMessagingFragment
import com.dalnobex.event.ui.directory.search.SearchVisitorActivity
import com.dalnobex.event.ui.directory.visitor.VisitorFragment
import com.dalnobex.event.ui.inbox.list.InboxActivity
import com.dalnobex.event.ui.virtual.socket.SocketConnector
import com.dalnobex.event.ui.virtual.socket.chat.SocketChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** Chat over the socket and the exhibitor's visitor messaging, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    @Before
    fun setUp() {
        TestApp.reset()
        // The reset server closed the streams an earlier test opened.
        SocketConnector.disconnectFromSocket()
    }

    @Test
    fun aMessageArrivesOnTheSocketShowsInTheChatsAndIsAnswered() {
        val home = PeopleSteps.home(VERA, VERA_REG_NO)
        // Waits for the socket so that the message sent next arrives while the screen is
        // listening.
        waitFor("the chat socket") { SocketConnector.clientConnected() }
        TestApp.settle(500)

        // Bruno writes to Vera from his phone.
        val bruno = otherDevice("bruno.buyer@example.com", 100401)
        // Sends directly through the sockets API as the other account, addressed to the signed-in
        // user with type "u".
        NetworkController.getInstance().socketsApi.sendMessageUsingSocket(SocketChatRequest().apply {
            token = bruno; editionId = 1; receiverId = 100101; type = "u"; message = "Shall we meet at three?"
        }).execute()
        // The home screen's banner shows both the sender's name and the text.
        waitFor("the banner") { texts(home).containsAll(listOf("Bruno Buyer", "Shall we meet at three?")) }

        // The inbox's chats list has the conversation; it opens with the message.
        home.getBottomBar()!!.selectTab(3, true)
        TestApp.settle(500)
        val inbox = current(home) as InboxActivity
        // Page 1 of the inbox pager holds the chats list.
        inbox.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        TestApp.settle(500)
        waitFor("the chat in the list") { texts(inbox).contains("Shall we meet at three?") }
        tap(inbox.requireView().findViewById(R.id.view_pager), "Bruno Buyer")
        // The tap opens SocketChatActivity; follow returns its intent and the built activity.
        val (_, chat) = follow(SocketChatActivity::class.java)
        waitFor("the message in the chat") { texts(chat).contains("Shall we meet at three?") }

        chat.findViewById<EditText>(R.id.edit_message).setText("Yes, at booth A12")
        chat.findViewById<View>(R.id.fab_send).performClick()
        waitFor("the answer in the chat") { texts(chat).contains("Yes, at booth A12") }

        // Bruno's side of the chat has the answer.
        val brunosChat = NetworkController.getInstance().socketsApi.getUserChat(SocketChatRequest().apply {
            token = bruno; editionId = 1; receiverId = 100101; type = "u"
        }).execute().body()!!.data
        // The newest message is the last one in the list.
        assertEquals("Yes, at booth A12", brunosChat.messages.last().message)
    }

    @Test
    fun aMessageWhileTheAppIsInTheBackgroundIsNotifiedAndOpensItsChat() {
        val home = PeopleSteps.home("bruno.buyer@example.com", "100401")
        waitFor("the chat socket") { SocketConnector.clientConnected() }
        TestApp.settle(500)
        // Marks the app's process as background so the incoming message is posted as a
        // notification.
        val background = ActivityManager.RunningAppProcessInfo(home.packageName, 0, null)
        background.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND
        shadowOf(home.getSystemService(ActivityManager::class.java)).setProcesses(listOf(background))

        NetworkController.getInstance().socketsApi.sendMessageUsingSocket(SocketChatRequest().apply {
            token = otherDevice(VERA, 100101); editionId = 1; receiverId = 100401; type = "u"; message = "Are you free at four?"
        }).execute()
        val notifications = shadowOf(home.getSystemService(NotificationManager::class.java))
        waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        // (Every screen the test built is a task root under Robolectric, so each posts one.)
        val posted = notifications.allNotifications.last()
        assertEquals("Vera Visitor", shadowOf(posted).contentTitle.toString())
        assertEquals("Are you free at four?", shadowOf(posted).contentText.toString())
        // Dana writes too; Vera's earlier notification still opens Vera's chat.
        NetworkController.getInstance().socketsApi.sendMessageUsingSocket(SocketChatRequest().apply {
            token = otherDevice("dana.delegate@example.com", 100301); editionId = 1; receiverId = 100401; type = "u"; message = "Lunch?"
        }).execute()
        waitFor("Dana's notification") { notifications.allNotifications.any { shadowOf(it).contentTitle.toString() == "Dana Delegate" } }

        // Builds the chat from the last intent saved by the first notification's content intent,
        // as if it had been tapped.
        val chat = Robolectric.buildActivity(SocketChatActivity::class.java, shadowOf(posted.contentIntent).savedIntents.last()).setup().get()
        waitFor("Vera's message in her chat") { texts(chat).contains("Are you free at four?") }
        // The title names the first sender, not the later one.
        assertEquals("Vera Visitor", chat.title)
    }

    @Test
    fun anExhibitorChatsWithAVisitorWhoFavouritedTheBooth() {
        val home = PeopleSteps.home(ERIK, ERIK_REG_NO)
        // For this exhibitor account the Messaging module opens the visitor directory.
        val directory = PeopleSteps.openModule(home, "Messaging") as VisitorDirectoryActivity
        // The visitors fragment lists the visitors who favourited the booth, in rv_ex_fav_by.
        val visitors = directory.childFragmentManager.fragments.single { it is VisitorFragment }
        tap(visitors.requireView().findViewById(R.id.rv_ex_fav_by), "Vera Visitor")
        val (_, chat) = follow(SocketChatActivity::class.java)
        chat.findViewById<EditText>(R.id.edit_message).setText("Welcome to booth A12")
        chat.findViewById<View>(R.id.fab_send).performClick()
        waitFor("the message in the chat") { texts(chat).contains("Welcome to booth A12") }

        // Vera's chat with the booth has it.
        val verasChat = NetworkController.getInstance().socketsApi.getUserChat(SocketChatRequest().apply {
            token = otherDevice(VERA, 100101); editionId = 1; receiverId = 1; type = "e"
        }).execute().body()!!.data
        // lastOrNull makes an empty chat fail the assertion instead of throwing.
        assertEquals("Welcome to booth A12", verasChat.messages.lastOrNull()?.message)
    }

    @Test
    fun anExhibitorReadsAVisitorMessageAndAnswersIt() {
        val home = PeopleSteps.home(ERIK, ERIK_REG_NO)
        val directory = PeopleSteps.openModule(home, "Messaging") as VisitorDirectoryActivity
        // Page 1 of the directory pager holds the exhibitor's messages.
        directory.requireView().findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        TestApp.settle(500)
        val messages = directory.childFragmentManager.fragments.single { it is ExMessagingFragment }
        waitFor("Vera's message") { texts(messages).contains("Vera Visitor") }
        // Its message icon is tinted in the edition's colour.
        val icon = messages.requireView().findViewById<ImageView>(R.id.img_message)
        // The tint is compared with the activity's primaryColor.
        assertEquals((messages.requireActivity() as BaseActivity).primaryColor, ImageViewCompat.getImageTintList(icon)!!.defaultColor)
        tap(messages.requireView(), "Vera Visitor")
        // A visitor message opens ChatActivity, not the socket chat.
        val (_, chat) = follow(ChatActivity::class.java)
        waitFor("the visitor's message") { texts(chat).contains("Do you ship to the UAE?") }

        chat.findViewById<EditText>(R.id.edit_message).setText("Yes, within a week")
        chat.findViewById<View>(R.id.fab_send).performClick()
        waitFor("the answer in the chat") { texts(chat).contains("Yes, within a week") }

        val onServer = NetworkController.getInstance().apiMethods.getExhibitorMessages(MessageRequest().apply {
            token = home.appToken; editionId = 1; exhibitorId = 1
        }).execute().body()!!.data
        // The reply has to be stored on the server for exhibitor 1, marked as from "Exhibitor" and
        // addressed to visitor 100101.
        assertTrue(onServer.any { it.from == "Exhibitor" && it.message == "Yes, within a week" && it.visitorId == 100101 })

        // A send the server refuses (it no longer knows the session) is answered: the button comes back.
        TestApp.server.reset()
        val send = chat.findViewById<View>(R.id.fab_send)
        chat.findViewById<EditText>(R.id.edit_message).setText("And to Oman?")
        send.performClick()
        // The send button being enabled again shows the refusal was handled.
        waitFor("the send button after the refused send") { send.isEnabled }
    }

    @Test
    fun anExhibitorFindsAVisitorAndOpensAConversation() {
        val home = PeopleSteps.home(ERIK, ERIK_REG_NO)
        val directory = PeopleSteps.openModule(home, "Messaging") as VisitorDirectoryActivity
        // Acts as a tap on the add menu item, which opens the visitor search.
        directory.onOptionsItemSelected(RoboMenuItem(R.id.item_add_new))
        val (search, searchScreen) = follow(SearchVisitorActivity::class.java)
        val keyword = searchScreen.findViewById<EditText>(R.id.edit_search)
        keyword.setText("Vera")
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("the visitor found") { texts(searchScreen).contains("Vera Visitor") }
        tap(searchScreen.findViewById(R.id.rv_visitor), "Vera Visitor")
        // Picking a visitor finishes the search screen with a result.
        waitFor("the picked visitor") { searchScreen.isFinishing }

        // Hands the search screen's result back to the directory, which then opens ChatActivity.
        returnResult(home, search, searchScreen)
        val (intent, _) = follow(ChatActivity::class.java)
        // The chat gets the picked visitor's registration id and name as extras; -1 would mean the
        // id extra is missing.
        assertEquals(100101, intent.getIntExtra("VISITOR_REG_ID", -1))
        assertEquals("Vera Visitor", intent.getStringExtra("MSG_RECEIVED_FROM_NAME"))
    }
}
