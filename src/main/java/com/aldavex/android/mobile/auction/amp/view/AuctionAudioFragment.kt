/*
 * Plays a vehicle's auction audio clip in a fragment with a play/pause button, a seek bar and a
 * countdown of remaining seconds. When the view is created it makes an ExoPlayer and, if a vin was
 * read from the arguments, asks the view model to load audio. Each view state either hides the
 * component through the visibility listener or prepares the player with the state's url and wires
 * the seek bar. The first READY state from a player enables the controls, records the duration and
 * attaches the play listener. While playing, a handler runnable refreshes progress every 250 ms
 * until the clip ends, and start, pause and end are reported to the view model.
 */
package com.aldavex.android.mobile.auction.amp.view

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.amp.viewmodel.AuctionAudioUIEvent
import com.aldavex.android.mobile.auction.amp.viewmodel.AuctionAudioViewModel
import com.aldavex.android.mobile.auction.amp.viewmodel.AuctionAudioViewState
import com.aldavex.android.mobile.databinding.FragmentAuctionAudioBinding
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

class AuctionAudioFragment : BaseViewModelFragment<AuctionAudioViewState, AuctionAudioUIEvent, AuctionAudioViewModel, FragmentAuctionAudioBinding>() {

    override fun getVmClass(): Class<AuctionAudioViewModel> {
        return AuctionAudioViewModel::class.java
    }

    companion object {
        @JvmStatic
        fun newInstance(ampVisibility: AudioComponentVisibility): AuctionAudioFragment {
            val fragment = AuctionAudioFragment()
            fragment.ampVisibilityListener = ampVisibility

            return fragment
        }
    }

    private var ampVisibilityListener: AudioComponentVisibility? = null
    lateinit var vin: String
    lateinit var auctionStatus: String
    lateinit var auctionID: String
    var floorPrice: Int = 0

    var mediaPlayer: SimpleExoPlayer? = null
    private var extractorsFactory: ExtractorsFactory? = null
    override fun layoutRes(): Int {
        return R.layout.fragment_auction_audio
    }
    val handler = Handler()
    /**
     * A value of -1 means the duration is not known yet; the seek bar handlers check it before
     * acting.
     */
    var audioDuration: Long = -1L

    /**
     * With no arguments the lateinit fields stay unset and floorPrice stays 0, so onViewCreated
     * skips loading.
     */
    override fun setUpView(view: FragmentAuctionAudioBinding) {
        extractorsFactory = DefaultExtractorsFactory()
        arguments?.let {
            vin = it.getString("vin", "")
            auctionStatus = it.getString("auction_status", "")
            auctionID = it.getString("auction_id", "")
            floorPrice = it.getInt("floor_price")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An existing player is reused; releaseMediaPlayer nulls the field, so a new view gets a
        // fresh player.
        if (mediaPlayer == null) {
            mediaPlayer = ExoPlayerFactory.newSimpleInstance(requireContext())

        }
        // Reading an unset lateinit vin would throw, so the load request is sent only when
        // setUpView assigned it.
        if (this::vin.isInitialized) {
            viewModel.onUIEvent(AuctionAudioUIEvent.LoadAudio(vin))
        }
    }

    /**
     * Each visible state prepares the player with a new source built from the state's url and
     * replaces the seek bar listener.
     */
    override fun updateView(viewState: AuctionAudioViewState) {
        if (viewState.visible) {

            ampVisibilityListener?.setVisible(View.VISIBLE)
            val dataSourceFactory = DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireContext(), requireContext().packageName))
            val audioSource = ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(viewState.url))
            mediaPlayer?.prepare(audioSource)
            mediaPlayer?.addListener(listener)
            binding.audioProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) {
                    if (audioDuration > -1) {
                        seek.progress = progress
                    }
                }

                // Touching the bar always pauses, but release resumes only once the duration is
                // known, so before READY playback stays paused.
                override fun onStartTrackingTouch(seek: SeekBar) {
                    if (mediaPlayer != null) {
                        mediaPlayer?.playWhenReady = false
                    }
                    binding.playIcon.text = "\uF04B"
                }

                override fun onStopTrackingTouch(seek: SeekBar) {
                    if (audioDuration > -1) {
                        binding.playIcon.text = "\uF04C"
                        val progress = seek.progress
                        // Progress is a 0 to 100 percentage; for example, 40 on a 90000 ms clip
                        // seeks to 36000 ms.
                        val msProgress = (audioDuration * (progress / 100f)).toLong()
                        if (mediaPlayer != null) {
                            mediaPlayer?.seekTo(msProgress)
                        }
                        if (mediaPlayer != null) {
                            mediaPlayer?.playWhenReady = true
                        }
                    }
                }
            })

        } else {
            ampVisibilityListener?.setVisible(View.GONE)
        }
    }

    /**
     * The runnable reposts itself every 250 ms until remaining time reaches zero or a pause,
     * release or end clears the handler.
     */
    private fun initializeSeekBar() {
        mediaPlayer?.run {
            handler.post(object : Runnable{
                override fun run() {
                    // This works in whole seconds: at 45300 ms of a 90000 ms clip, 45 of 90 gives
                    // progress 50 and 45 seconds remaining. A clip shorter than one second gives 0
                    // here, the 0/0 division yields NaN, which becomes progress 0, and remaining 0
                    // ends playback at once.
                    val mCurrentPosition = this@run.currentPosition / 1000
                    val elapsedDuration = audioDuration.toInt() / 1000
                    binding.audioProgress.progress = ((mCurrentPosition / elapsedDuration.toFloat()) * 100).toInt()
                    val remainingTime = elapsedDuration - mCurrentPosition.toInt()
                    updatePlayerTime(remainingTime)
                    // Stops at the last whole second: resets to the start, pauses and reports the
                    // end, then returns without posting the runnable again.
                    if (remainingTime == 0) {
                        this@run.seekTo(0)
                        binding.playIcon.text = "\uF04B"
                        this@run.playWhenReady = false
                        binding.audioProgress.progress = 0
                        handler.removeCallbacksAndMessages(null)
                        viewModel.onUIEvent(AuctionAudioUIEvent.AudioEnded(vin, auctionID, auctionStatus))
                        return
                    }
                    handler.postDelayed(this,250)
                }
            })
        }
    }

    /**
     * This picks one of two format strings depending on whether seconds is below 10; a negative
     * count, as from a position past the recorded duration, leaves the text unchanged.
     */
    internal fun updatePlayerTime(seconds: Int) {
        if (seconds >= 0) {
            if (seconds < 10) {
                binding.audioTime.setText(requireContext().getString(R.string.seconds_less10, seconds));
            } else {
                binding.audioTime.setText(requireContext().getString(R.string.seconds_more10, seconds));
            }
        }
    }

    /**
     * One listener instance serves every prepare and remembers which player it last set up.
     */
    val listener = object : Player.EventListener {
        var audioBuffered = false
        var bufferedPlayer: Player? = null
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            // audioBuffered keeps this setup to the first READY state, so later buffering does not
            // re-enable the controls or reset the duration; a new player runs it again.
            if ((!audioBuffered || bufferedPlayer !== mediaPlayer) && playbackState == Player.STATE_READY) {
                audioBuffered = true
                bufferedPlayer = mediaPlayer
                binding.audioProgress.isEnabled = true
                binding.playIcon.setTextColor(ContextCompat.getColor(requireContext(), R.color.gunmetal))
                // With no player this falls back to -1, which keeps the seek handlers inactive.
                audioDuration = mediaPlayer?.duration ?: -1
                updatePlayerTime(audioDuration.toInt() / 1000)
                // The play button gets its click listener only here, so it does nothing until
                // audio first reaches READY.
                binding.playButton.setOnClickListener(playButtonClickListener)
            }
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            // Clearing the flag lets the next READY state run the setup again after an error.
            audioBuffered = false
        }
    }

    /**
     * Starting reports AudioStarted with the floor price and starts polling; pausing clears the
     * handler before reporting AudioPaused.
     */
    val playButtonClickListener = View.OnClickListener {
        mediaPlayer?.run {
            if (!playWhenReady) {
                binding.playIcon.text = "\uF04C"
                playWhenReady = true
                viewModel.onUIEvent(AuctionAudioUIEvent.AudioStarted(vin, auctionID, auctionStatus, floorPrice))
                initializeSeekBar()
            } else {
                binding.playIcon.text = "\uF04B"
                playWhenReady = false
                handler.removeCallbacksAndMessages(null)
                viewModel.onUIEvent(AuctionAudioUIEvent.AudioPaused(vin, auctionID, auctionStatus))
            }
        }
    }

    /**
     * This stops polling and playback but keeps the player and its position until the view is
     * destroyed.
     */
    override fun onPause() {
        super.onPause()
        pauseMediaPlayer()
    }

    /**
     * After release a new view builds another player, which differs from bufferedPlayer, so the
     * listener reruns its READY setup.
     */
    override fun onDestroyView() {
        releaseMediaPlayer()
        super.onDestroyView()
    }

    /**
     * The handler is cleared even when nothing is playing, and the icon changes only if playback
     * was on.
     */
    private fun pauseMediaPlayer() {
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.run {
            if (playWhenReady) {
                binding.playIcon.text = "\uF04B"
                playWhenReady = false
            }
        }
    }

    private fun releaseMediaPlayer() {
        handler.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
