/*
 * Plays a gift-card reveal as a series of slides in a pager, with three sounds loaded from URLs in
 * the animation state passed as an argument. onViewCreated wires the skip button, mute checkbox
 * and page listener, then loadSounds prepares the three players. Only once the load chain reaches
 * its callback does setupPager build the adapter and start the start sound. Pages change only from
 * the skip button and onSlideFinished, and each change releases earlier players and starts the
 * next one. Players still preparing are kept in pendingPlayers so that onDestroyView can release
 * them along with the assigned ones.
 */
package o

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import app.BaseFragment as ObservableFragment
import com.google.android.exoplayer2.PlaybackException
import java.io.IOException
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardPreviewAnimationState

class GiftCardPreviewFragment : ObservableFragment(), StatefulScreen {

    companion object {
        /**
         * Stores the state under the "animation" key, which animationState reads back, so the
         * state type must be Parcelable.
         */
        fun newInstance(state: GiftCardPreviewAnimationState) = GiftCardPreviewFragment().apply {
            arguments = bundleOf("animation" to state)
        }
    }

    private lateinit var binding: GiftCardAnimationBinding
    private var adapter: SlidesAdapter? = null
    /**
     * Read once, on first access. It is null when arguments are missing, and loadSounds then
     * finishes the screen straight away.
     */
    private val animationState: GiftCardPreviewAnimationState? by lazy {
        arguments?.getParcelable<GiftCardPreviewAnimationState>("animation")
    }
    private var startPlayer: SoundPlayer? = null
    private var introPlayer: SoundPlayer? = null
    private var outroPlayer: SoundPlayer? = null
    /**
     * Holds players made by loadSound until they reach state 3 or fail. onDestroyView releases
     * whatever is still here, so closing the screen mid-load leaves no prepared player behind.
     */
    private val pendingPlayers = mutableListOf<SoundPlayer>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = GiftCardAnimationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Jumps to the last page without animation. Before setupPager has set an adapter, this
        // does nothing.
        binding.skipButton.setOnClickListener {
            adapter?.let {
                binding.pager.setCurrentItem(it.count - 1, false)
            }
        }

        binding.soundCheckBox.setOnClickListener {
            // Only players already assigned are changed. A player assigned after the click is not
            // touched here.
            val isChecked = (it as AppCompatCheckBox).isChecked
            startPlayer?.volume = if (isChecked) 1f else 0f
            introPlayer?.volume = if (isChecked) 1f else 0f
            outroPlayer?.volume = if (isChecked) 1f else 0f
        }
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                adapter?.let { adapter ->
                    binding.skipButton.visibility = if (position == adapter.count - 1) View.GONE else View.VISIBLE
                }
                (adapter?.getItem(position) as? PlaybackPage)?.onPageSelected()

                // With four slides, selecting page 1 releases the start sound and starts the
                // intro. Selecting page 3 releases both and starts the outro. Selecting page 2
                // leaves the intro playing.
                adapter?.let {
                    if (position == 1) {
                        startPlayer?.release()
                        introPlayer?.start()
                    } else if (position == it.count - 1) {
                        startPlayer?.release()
                        introPlayer?.release()
                        outroPlayer?.start()
                    }
                }
            }
        })
        // Swiping is disabled; pages are changed from code only
        binding.pager.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }
        loadSounds()
        with(ScreenHelper) { hideSystemUi() }
    }

    override fun onPause() {
        super.onPause()
        startPlayer?.pause()
        introPlayer?.pause()
        outroPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        adapter?.let {
            // With four slides, resuming on page 2 starts nothing, so the intro paused in onPause
            // stays paused.
            when (binding.pager.currentItem) {
                0 -> startPlayer?.start()
                1 -> introPlayer?.start()
                it.count - 1 -> outroPlayer?.start()
            }
        }
    }

    private fun loadSounds() {
        val state = animationState
        if (state == null) {
            finishWithResult()
            return
        }

        // The three loads are passed together, and setupPager runs on the main thread from the
        // chain's callback. The subscription is added to lifecycleSignal, which onDestroyView
        // clears.
        `lambda$connect$0`.extraCallback(
            listOf(
                loadSound(state.startSoundUrl) {
                    startPlayer = it
                    // Only the start player gets repeatMode 2 here; the intro and outro keep their
                    // default.
                    it.repeatMode = 2
                },
                loadSound(state.introSoundUrl) {
                    introPlayer = it
                },
                loadSound(state.outroSoundUrl) {
                    outroPlayer = it
                }
            )
        )
            .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .extraCallback {
                setupPager()
            }.extraCallbackWithResult().addTo(lifecycleSignal)
    }

    private fun setupPager() {
        with(ScreenHelper) { lockOrientation() }
        startPlayer?.start()
        val fragmentManager = childFragmentManager
        // The non-null assertion holds because loadSounds returns before building this chain when
        // the state is null.
        val state = animationState!!
        adapter = SlidesAdapter(fragmentManager, state.slides)
        binding.pager.adapter = adapter
    }

    override fun onSlideFinished() {
        startPlayer?.release()
        // Advances while a next page exists. On the last page, or with no adapter, where count is
        // taken as 0, the screen finishes instead.
        if (binding.pager.currentItem + 1 < (adapter?.count ?: 0)) {
            binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
        } else {
            finishWithResult()
        }
    }

    private fun finishWithResult() {
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    private fun loadSound(url: String, position: (SoundPlayer) -> Unit) =
        setContentPadding.ICustomTabsCallback<SoundPlayer> { emitter ->
            val item = requestFocus.onNavigationEvent(Uri.parse(url))
            // The player is added to pendingPlayers before preparing, so onDestroyView can release
            // it even if neither listener callback has fired yet.
            val player = SoundPlayer.Builder(requireContext()).build()
            pendingPlayers.add(player)
            player.addListener(object : setHomeButtonEnabled.PlayerListener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playbackState == 3) {
                        // The listener removes itself on first reaching state 3, so later state
                        // changes don't emit again.
                        player.removeListener(this)
                        emitter.onMessageChannelReady(player)
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    // On error the player is released and dropped from pendingPlayers here. The
                    // emitter receives a new IOException rather than the playback error.
                    super.onPlayerError(error)
                    player.removeListener(this)
                    pendingPlayers.remove(player)
                    player.release()
                    emitter.ICustomTabsCallback(IOException())
                }
            })
            player.setMediaItem(item)
            player.prepare()
        }
            .extraCallbackWithResult(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .doOnSuccess {
                // Removing the player from the list before position assigns it to a field hands
                // ownership from pendingPlayers to that field.
                pendingPlayers.remove(it)
                position(it)
            }
            .onNavigationEvent()
            .l_()

    override fun onDestroyView() {
        super.onDestroyView()
        // lifecycleSignal holds the load subscription added in loadSounds, and it is cleared
        // before any player is released.
        lifecycleSignal.clear()
        startPlayer?.release()
        introPlayer?.release()
        outroPlayer?.release()
        pendingPlayers.forEach { it.release() }
        pendingPlayers.clear()
    }
}
