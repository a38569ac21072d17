/*
 * Shows one item of an abstract's content in a pager. onCreate loads the record using the id and
 * position from the fragment arguments, and onViewCreated chooses what to show from the record's
 * type. Type 1 shows an image loaded from a path joined to the activity's base URL, or a PDF icon,
 * and a tap on PDF content is passed to the ItemClickListener with the page position. Type 2 plays
 * a video: in a Vimeo view when the record is flagged as Vimeo and holds a valid Vimeo id,
 * otherwise in a YouTube view using an id taken from the URL. Full screen for either player runs
 * in a separate activity started for a result, and onActivityResult uses the two request codes to
 * restore the returned position, and for Vimeo the play state, on the inline player.
 */
package com.dalnobex.event.ui.epostersabstracts.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerErrorListener
import com.ct7ct7ct7.androidvimeoplayer.listeners.VimeoPlayerStateListener
import com.ct7ct7ct7.androidvimeoplayer.model.PlayerState
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerActivity
import com.ct7ct7ct7.androidvimeoplayer.view.VimeoPlayerView
import com.dalnobex.event.R
import com.dalnobex.event.dao.db.RealmSingleton
import com.dalnobex.event.networking.response.syncresponse.abstracts.RMAbstractContent
import com.dalnobex.event.ui.base.BaseImageFragment
import com.dalnobex.event.utils.YouTubeHelper
import com.dalnobex.event.utils.gone
import com.dalnobex.event.utils.isNotZero
import com.dalnobex.event.utils.isPdf
import com.dalnobex.event.utils.isValidVimeoId
import com.dalnobex.event.utils.loadImageWithPlaceHolder
import com.dalnobex.event.utils.show
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlin.jvm.JvmStatic

class AbstractSliderItem : BaseImageFragment() {

    private lateinit var imgProduct: ImageView
    private lateinit var playIcon: ImageView
    /**
     * Page index read from the arguments and handed back unchanged to the click listener.
     */
    private var position: Int = 0
    /**
     * Record copied from Realm in onCreate; it stays null when there are no arguments, and
     * onViewCreated then leaves every view as inflated.
     */
    var data: RMAbstractContent? = null
    private var primaryColor: Int = 0

    private lateinit var vimeoPlayerView: VimeoPlayerView

    /**
     * Set once the inline YouTube player reports ready; until then it is null, so the resume calls
     * in onActivityResult are skipped for a player that never loaded.
     */
    var youTubePlayer: YouTubePlayer? = null
    /**
     * Request codes that onActivityResult checks to tell a returning Vimeo full-screen activity
     * from a YouTube one; each branch there also requires RESULT_OK.
     */
    var REQUEST_CODE = 1234
    var REQUEST_CODE_YOU_TUBE = 5678

    private lateinit var youtubeView: YouTubePlayerView

    /**
     * Each page keeps the listeners newInstance gave it, so a closed screen is held by no page
     * once its own pages are gone.
     */
    private var fullScreenListener: YouTubePlayerFullScreenListener? = null
    internal var listener: ItemClickListener<RMAbstractContent>? = null




    /**
     * Callback for taps on the page image; the only call in this class happens for PDF content
     * while the fragment is added.
     */
    interface ItemClickListener<T> {
        fun onItemClick(position: Int, data: T)
    }

    companion object {
        private const val POSITION = "position"
        private const val ID = "ID"
        private const val PROD_IMAGE_DETAIL = "prod_image_detail"

        @JvmStatic
        fun newInstance(
            itemPosition: Int,
            id: Int,
            sliderItemClickListener: ItemClickListener<RMAbstractContent>,
            youTubePlayerFullScreenListener: YouTubePlayerFullScreenListener
        ): AbstractSliderItem {
            // The id and position go into the arguments bundle, which the framework keeps across
            // recreation, but the two listeners are set on the instance only; a page rebuilt from
            // its arguments has them null, and listener is used only through safe calls.
            val args = Bundle()
            args.putInt(POSITION, itemPosition)
            args.putInt(ID, id)
            val frag = AbstractSliderItem()
            frag.arguments = args
            frag.listener = sliderItemClickListener
            frag.fullScreenListener = youTubePlayerFullScreenListener
            return frag

        }
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val id = arguments!!.getInt(ID)
            position = arguments!!.getInt(POSITION)
            // The lookup matches on both id and editionID, so a record with the same id in another
            // edition is not picked up.
            data=RealmSingleton.selectRecordAsCopy(RMAbstractContent::class.java, arrayOf("id", "editionId"),
                    arrayOf( id,editionID))
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.prod_img_pager_item_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imgProduct = requireView().findViewById(R.id.img_product)
        playIcon = requireView().findViewById(R.id.img_play_icon)
        vimeoPlayerView = view.findViewById(R.id.vimeo_player_view)
        youtubeView = view.findViewById(R.id.youtube_player_view)

        // Everything below needs the record; when data is null, no click listener is set and no
        // view visibility is changed.
        data?.let {
            // Taps on non-PDF images do nothing, and isAdded skips a tap that arrives after the
            // fragment has left its activity.
            imgProduct.setOnClickListener { _ ->
                if (isAdded) {
                    if(it.content.isPdf()){
                        listener?.onItemClick(position, it)
                    }

                }
            }
            val url = it.content

            // Resets the page first: both players and the play icon are hidden, and only type 1
            // keeps the image visible. Type 2 turns on its own player further down, and any other
            // type leaves the page blank.
            when (it.type) {
                1 -> {
                    playIcon.gone()
                    vimeoPlayerView.gone()
                    youtubeView.gone()
                    imgProduct.show()
                }
                else -> {
                    playIcon.gone()
                    vimeoPlayerView.gone()
                    youtubeView.gone()
                    imgProduct.gone()
                }
            }
            playIcon.setColorFilter(mPrimaryColor)

            when (it.type) {
                1 -> {
                    // For a PDF no preview URL is built, so imgUrl is null and the elvis branch
                    // runs, passing ic_pdf in both drawable slots.
                    if (url.isPdf()) {
                        val imgUrl = null
                        imgUrl?.let {
                            loadImageWithPlaceHolder(
                                    this,
                                    imgUrl,
                                    R.drawable.ic_pdf,
                                    imgProduct,
                                    R.drawable.product_place_holder
                            )
                        } ?: kotlin.run {
                            loadImageWithPlaceHolder(
                                    this,
                                    imgUrl,
                                    R.drawable.ic_pdf,
                                    imgProduct,
                                    R.drawable.ic_pdf
                            )
                        }
                    } else {
                        // The content is a relative path appended to abstractBaseUrl with no
                        // separator added, e.g. base "b/" and content "x.png" give "b/x.png".
                        val imgUrl = baseActivity.abstractBaseUrl + url
                        imgUrl?.let {
                            loadImageWithPlaceHolder(
                                    this,
                                    imgUrl,
                                    R.drawable.ic_pdf,
                                    imgProduct,
                                    R.drawable.product_place_holder
                            )
                        } ?: kotlin.run {
                            loadImageWithPlaceHolder(
                                    this,
                                    imgUrl,
                                    R.drawable.ic_pdf,
                                    imgProduct,
                                    R.drawable.ic_pdf
                            )
                        }
                    }
                }
                2 -> {
                    // Vimeo is chosen only when isVimeo is nonzero and the content passes
                    // isValidVimeoId; anything else, including a Vimeo flag with an id that fails
                    // the check, falls through to the YouTube view.
                    if (it.isVimeo.isNotZero() && url.isValidVimeoId()) {
                        vimeoPlayerView.show()
                        lifecycle.addObserver(vimeoPlayerView)
                        if (url.isNotEmpty() && url.isValidVimeoId()) {
                            Log.d("VIMEO_PLAYER_ERROR", "onViewCreated: $url")
                            // The content string is the Vimeo id itself; toInt is reached only
                            // after isValidVimeoId has accepted the string.
                            vimeoPlayerView.initialize(true, url.toInt())
                            vimeoPlayerView.setTopicColor(mPrimaryColor)
                            vimeoPlayerView.setFullscreenVisibility(true)
                            // Full screen opens VimeoPlayerActivity for a result under
                            // REQUEST_CODE; onActivityResult later applies the returned position
                            // and state to this view.
                            vimeoPlayerView.setFullscreenClickListener {
                                startActivityForResult(
                                        VimeoPlayerActivity.createIntent(
                                                this.requireContext(),
                                                "REQUEST_ORIENTATION_AUTO",
                                                vimeoPlayerView
                                        ),
                                        REQUEST_CODE
                                )
                            }
                        }
                        // These listeners only write to the log under one tag and change no state.
                        vimeoPlayerView.addErrorListener(object : VimeoPlayerErrorListener {
                            override fun onError(errorCode: String, errorMessage: String, errorDetails: String) {
                                Log.d("VIMEO_PLAYER_ERROR", "onViewCreated: $errorCode$errorMessage$errorDetails")
                            }

                        })
                        vimeoPlayerView.addStateListener(object : VimeoPlayerStateListener {
                            override fun onPlaying(duration: Float) {
                                Log.d("VIMEO_PLAYER_ERROR", "onPlaying$duration")
                            }

                            override fun onPaused(seconds: Float) {
                                Log.d("VIMEO_PLAYER_ERROR", "onPaused$seconds")
                            }

                            override fun onEnded(duration: Float) {
                                Log.d("VIMEO_PLAYER_ERROR", "onEnded$duration")
                            }
                        })
                    } else {
                        youtubeView.show()
                        // If no id can be extracted, the YouTube view is still shown but no
                        // listener is added and no video is loaded. Inside this let block, it
                        // refers to the video id, not the record.
                        val videoId=YouTubeHelper.extractVideoIdFromUrl(url)
                        videoId?.let {
                            // Shared by both listeners below: playback progress updates it, and
                            // entering full screen sends it as SEEK_TO, so inline playback at 42.5
                            // s opens the full-screen activity at 42.5.
                            var currentSecond=0f
                            lifecycle.addObserver(youtubeView)
                            youtubeView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                                // Starts the video from 0 once the player is ready and keeps the
                                // player so onActivityResult can resume it.
                                override fun onReady(youTubePlayer: YouTubePlayer) {
                                    youTubePlayer.loadVideo(it, 0F)
                                    this@AbstractSliderItem.youTubePlayer = youTubePlayer
                                }

                                override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                                    super.onCurrentSecond(youTubePlayer, second)
                                    currentSecond=second
                                }
                            })
                            youtubeView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
                                // Full screen is handled by YouTubeFullScreenViewActivity, started
                                // under REQUEST_CODE_YOU_TUBE with the video id and current
                                // second; the exit callback only logs.
                                override fun onYouTubePlayerEnterFullScreen() {
                                    val _intent= Intent(requireContext(), YouTubeFullScreenViewActivity::class.java)
                                    val bundle=Bundle()
                                    bundle.putFloat("SEEK_TO",currentSecond)
                                    bundle.putString("VIDEO_ID",it)
                                    _intent.putExtras(bundle)
                                    startActivityForResult(_intent, REQUEST_CODE_YOU_TUBE)
                                    Log.d("FULL_SCREEN", "onYouTubePlayerExitFullScreen: ENTER_FULL_SCREEN")
                                }

                                override fun onYouTubePlayerExitFullScreen() {
                                    Log.d("FULL_SCREEN", "onYouTubePlayerExitFullScreen: EXIT_FULL_SCREEN")

                                }
                            })

                            Log.d("VIDEO_ID", "onViewCreated: $it")
                        }




                    }


                }
                else -> {}
            }

        }

    }
    fun setPrimaryColor(primaryColor: Int){
        this.primaryColor=primaryColor
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Vimeo result: the extras carry the position in seconds and a PlayerState name, and
        // data!! throws if the result has no intent. A missing or unknown state name makes
        // PlayerState.valueOf throw IllegalArgumentException, and states other than PLAYING and
        // PAUSED leave the player where the seek left it.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val seekToTimeInSec = data!!.getFloatExtra("RESULT_STATE_VIDEO_PLAY_AT", 0F)

            vimeoPlayerView.seekTo(seekToTimeInSec)
            when (PlayerState.valueOf(
                    data.getStringExtra("RESULT_STATE_PLAYER_STATE") ?: ""
            )) {
                PlayerState.PLAYING -> {
                    vimeoPlayerView.play()
                }
                PlayerState.PAUSED -> {
                    vimeoPlayerView.pause()
                }
                else -> {
                }
            }
        }
        // YouTube result: the inline view leaves full-screen mode, then resumes and jumps to the
        // returned SEEK_TO, e.g. a returned 90 s gives play() then seekTo(90). Without a ready
        // player both calls are skipped.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_YOU_TUBE) {
            val seekToTimeInSec = data!!.getFloatExtra("SEEK_TO", 0F)

            youtubeView.exitFullScreen()
            youTubePlayer?.play()
            youTubePlayer?.seekTo(seekToTimeInSec)

        }
    }



}
