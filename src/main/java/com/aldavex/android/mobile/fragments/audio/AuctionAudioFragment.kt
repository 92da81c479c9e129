/*
 * Plays one audio clip whose URL comes from the view model, with a seek bar, a remaining-seconds
 * label and start, pause and end events sent back to the view model. setUpView creates the player
 * and asks the view model to load audio for the vin. updateView then prepares the player from the
 * state's URL and wires the seek bar. The first READY state records the duration and enables the
 * play button, whose clicks start a Handler loop that moves the bar. onPause pauses playback, and
 * onDestroy also releases the player.
 */
package com.aldavex.android.mobile.fragments.audio

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentAuctionAudioBinding
import com.aldavex.android.mobile.fragments.base.BaseViewModelFragment
import com.aldavex.android.mobile.viewmodels.audio.AuctionAudioUIEvent
import com.aldavex.android.mobile.viewmodels.audio.AuctionAudioViewModel
import com.aldavex.android.mobile.viewmodels.audio.AuctionAudioViewState
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import kotlin.jvm.JvmStatic

class AuctionAudioFragment :
    BaseViewModelFragment<AuctionAudioViewState, AuctionAudioUIEvent, AuctionAudioViewModel, FragmentAuctionAudioBinding>() {

    /**
     * Built with no Looper argument, so it binds to the looper of the thread creating the
     * fragment; every progress tick, and every removeCallbacksAndMessages(null) that stops the
     * loop, goes through this one queue.
     */
    val handler = Handler()
    /**
     * Set only through newInstance; when the fragment is made another way it stays null and
     * visibility changes are skipped.
     */
    private var ampVisibilityListener: AudioComponentVisibility? = null
    lateinit var extractorsFactory: ExtractorsFactory
    lateinit var vin: String
    lateinit var auctionStatus: String
    lateinit var auctionID: String
    var floorPrice: Int = 0
    /**
     * Captured in onAttach and used for the user agent and for string and color lookups, so those
     * calls need the fragment attached first.
     */
    private lateinit var _context: Context
    var mediaPlayer: SimpleExoPlayer? = null
    /**
     * Clip length in milliseconds, or -1 until the player first reaches READY; seek handling does
     * nothing while it is -1.
     */
    var audioDuration: Long = -1

    companion object {
        @JvmStatic
        fun newInstance(ampVisibility: AudioComponentVisibility) = AuctionAudioFragment().apply {
            ampVisibilityListener = ampVisibility
        }
    }

    override fun getVmClass(): Class<AuctionAudioViewModel> {
        return AuctionAudioViewModel::class.java
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _context = context
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_auction_audio
    }

    override fun setUpView(view: FragmentAuctionAudioBinding) {
        extractorsFactory = DefaultExtractorsFactory()
        mediaPlayer = ExoPlayerFactory.newSimpleInstance(requireContext())
        // Missing string arguments become empty strings and a missing floor price becomes 0; the
        // audio load is requested only when arguments exist.
        arguments?.let { bundle ->
            vin = bundle.getString("vin", "")
            auctionStatus = bundle.getString("auction_status", "")
            auctionID = bundle.getString("auction_id", "")
            floorPrice = bundle.getInt("floor_price")
            viewModel.onUIEvent(AuctionAudioUIEvent.LoadAudio(vin))
        }
    }

    override fun updateView(viewState: AuctionAudioViewState) {
        // A visible state builds a media source from the state's URL and prepares the player; an
        // invisible state only asks the host to hide the component.
        if (viewState.visible) {
            ampVisibilityListener?.setVisible(View.VISIBLE)
            val dataSourceFactory =
                DefaultDataSourceFactory(
                    requireActivity(),
                    Util.getUserAgent(_context, _context.packageName)
                )

            val audioSource =
                ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(
                    Uri.parse(
                        viewState.url
                    )
                )
            mediaPlayer?.prepare(audioSource)
            mediaPlayer?.addListener(listener)
            val seekBar = requireView().findViewById<SeekBar>(R.id.audioProgress)
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seek: SeekBar,
                    progress: Int, fromUser: Boolean
                ) {
                    if (audioDuration > -1) {
                        seek.progress = progress
                    }
                }

                override fun onStartTrackingTouch(seek: SeekBar) {
                    // Grabbing the thumb pauses playback; it resumes only in onStopTrackingTouch,
                    // and only once the duration is known.
                    mediaPlayer?.playWhenReady = false
                    view.playIcon.text = "\uf04b"
                }

                override fun onStopTrackingTouch(seek: SeekBar) {
                    /*
                    * Method to change the audio position  associated with the seekbar appropriate to its value
                    * */
                    if (audioDuration > -1) {
                        view.playIcon.text = "\uf04c"
                        // Progress is a percentage of the clip: progress 40 on a 90000 ms clip
                        // gives 0.4 and a seek to 36000 ms.
                        val seekPosition: Float = seek.progress / 100.0f
                        val seekTo = (audioDuration * seekPosition).toLong()
                        mediaPlayer?.seekTo(seekTo)
                        mediaPlayer?.playWhenReady = true
                        // Pending ticks are dropped before a new loop is posted, so only one
                        // update loop runs after a seek.
                        handler.removeCallbacksAndMessages(null)
                        initializeSeekBar()
                    }
                }
            })

        } else {
            ampVisibilityListener?.setVisible(View.GONE)
        }
    }

    private fun initializeSeekBar() {
        mediaPlayer?.let { audioPlayer ->
            handler.post(object : Runnable {
                override fun run() {
                    // Position and duration are truncated to whole seconds: at 30500 ms of a 90000
                    // ms clip, mPosition is 30, mTotal is 90, the bar shows 33 and 60 seconds
                    // remain.
                    val mPosition = (audioPlayer.currentPosition / 1000).toInt()
                    val audioDurationSeconds = audioDuration.toInt() / 1000
                    val mTotal = audioDurationSeconds

                    //update seekBar
                    view.audioProgress.progress =
                        ((mPosition.toFloat() / mTotal) * 100).toInt()
                    val seconds = mTotal - mPosition
                    updatePlayerTime(seconds)
                    // The end is detected when the whole-second position reaches the whole-second
                    // total; the player is rewound and paused, the bar reset, and AudioEnded
                    // reported.
                    if (seconds == 0) {
                        audioPlayer.seekTo(0)
                        view.playIcon.text = "\uf04b"
                        audioPlayer.playWhenReady = false
                        view.audioProgress.progress = 0
                        // This clears every pending tick on the handler, and the run returns
                        // before the repost below once the clip ends.
                        handler.removeCallbacksAndMessages(null)
                        viewModel.onUIEvent(
                            AuctionAudioUIEvent.AudioEnded(
                                vin,
                                auctionID,
                                auctionStatus
                            )
                        )
                        return
                    }
                    // Reposts itself every 250 ms until the clip ends or a pause, seek or
                    // lifecycle pause clears the handler.
                    handler.postDelayed(this, 250)
                }
            })
        }
    }

    /**
     * Negative values are ignored; 0 to 9 seconds use seconds_less10 and 10 or more use
     * seconds_more10, each formatted with the count.
     */
    fun updatePlayerTime(seconds: Int) {
        if (seconds >= 0) {
            if (seconds < 10) {
                view.audioTime.text = _context.getString(R.string.seconds_less10, seconds)
            } else {
                view.audioTime.text = _context.getString(R.string.seconds_more10, seconds)
            }
        }
    }

    /**
     * Attached to the play button only after the player first reaches READY; it toggles on
     * playWhenReady, either starting the tick loop and sending AudioStarted with the floor price,
     * or clearing ticks and sending AudioPaused.
     */
    val playButtonClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            mediaPlayer?.let {
                if (!it.playWhenReady) { //If player is paused
                    view.playIcon.text = "\uf04c"
                    it.playWhenReady = true
                    viewModel.onUIEvent(
                        AuctionAudioUIEvent.AudioStarted(
                            vin,
                            auctionID,
                            auctionStatus,
                            floorPrice
                        )
                    )
                    initializeSeekBar()
                } else { //If player is playing
                    view.playIcon.text = "\uf04b"
                    it.playWhenReady = false
                    handler.removeCallbacksAndMessages(null)
                    viewModel.onUIEvent(
                        AuctionAudioUIEvent.AudioPaused(
                            vin,
                            auctionID,
                            auctionStatus
                        )
                    )
                }
            }
        }
    }

    val listener: Player.EventListener = object : Player.EventListener {
        // Cleared by onPlayerError, letting the next READY state run setup again.
        var audioBuffered: Boolean = false
        var bufferedPlayer: Player? = null
        override fun onPlayerError(error: ExoPlaybackException) {
            audioBuffered = false
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // Only the first transition to READY sets up the controls; later READY states after a
            // seek or a pause are ignored until an error clears the flag or a new player is made.
            if (!audioBuffered || bufferedPlayer !== mediaPlayer) {
                if (playbackState == Player.STATE_READY) {
                    audioBuffered = true
                    bufferedPlayer = mediaPlayer
                    view.audioProgress.isEnabled = true
                    view.playIcon.setTextColor(_context.resources.getColor(R.color.gunmetal))
                    // Duration comes from the player in milliseconds; a 90000 ms clip shows 90 in
                    // the time label before playback starts.
                    audioDuration = mediaPlayer?.duration ?: -1
                    updatePlayerTime(audioDuration.toInt() / 1000)
                    view.playButton.setOnClickListener(playButtonClickListener)
                }
            }
        }
    }

    /**
     * Does nothing when the player is null or already paused, and sends no event to the view
     * model.
     */
    private fun pauseMediaPlayer() {
        mediaPlayer?.let {
            if (it.playWhenReady) {
                view.playIcon.text = "\uf04b"
                handler.removeCallbacksAndMessages(null)
                it.playWhenReady = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pauseMediaPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        pauseMediaPlayer()
        // Playback is paused, then the player is released and the reference dropped.
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
