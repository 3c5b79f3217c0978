package app

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import ly.img.android.pesdk.backend.layer.base.LayerBase
import ly.img.android.pesdk.backend.model.state.EditorShowState
import ly.img.android.pesdk.backend.model.state.manager.StateHandler
import ly.img.android.pesdk.utils.ThreadUtils

/**
 * Базовый класс слоя.
 * Вызовы [flush] во время ожидания не выполняются сразу, а объединяются в один повторный вызов,
 * который выполняется после окончания ожидания.
 */
abstract class AsyncLayer(handler: StateHandler) : LayerBase(handler) {

    /**
     * Содержимое слоя, в которое [bindState] копирует данные из [EditorShowState].
     */
    protected val currentContent: StateContent
        get() = content
    /**
     * Хранилище для [StateContent]. Всегда один и тот же экземпляр, обновляется через [StateContent.set].
     */
    private var content = `ICustomTabsService$Stub$Proxy`().validateRelationship()
        private set
    /**
     * Вычисляется один раз при первом обращении: `true`, если состояние не вернуло значения.
     */
    private val lazyEmpty =
        lazy { `ICustomTabsService$Stub$Proxy`().extraCallback() == null }
    /**
     * Read once on first access; later changes in the state do not update this value.
     */
    protected val isLazyEmptyFlag: Boolean by lazyEmpty
    /**
     * Флаг готовности. Пока он равен `false`, идет ожидание после предыдущего [flush].
     */
    @Volatile
    private var ready: Boolean = false
    /**
     * Указывает, что во время ожидания был запрошен еще один [flush].
     */
    @Volatile
    private var pendingFlag: Boolean = false
    /**
     * Завершает ожидание и выполняет отложенный [flush], если он был запрошен.
     */
    private val readyRunnable = object : ThreadUtils.ICustomTabsCallback() {
        override fun run() {
            synchronized(this@AsyncLayer) {
                // Set before checking pendingFlag so the flush below takes the immediate path instead
                // of deferring itself again.
                ready = true
                if (pendingFlag) {
                    // Cleared before flush so this deferred call runs once only.
                    pendingFlag = false
                    /* flush again */
                    flush()
                }
            }
        }
    }
    /**
     * Список кэшируемых значений слоя.
     */
    protected val pendingValues = mutableListOf<ValueHolder<*>>()

    init {
        // Starting ready means the first flush runs at once without waiting.
        this.ready = true
    }

    @MainThread
    override fun ICustomTabsCallback(items: LayerInput) {
    }

    /**
     * Копирует содержимое из состояния в [currentContent].
     */
    @MainThread
    fun bindState(state: EditorShowState) {
        val stateContent = state.validateRelationship()
        // Copies into the same instance, so references taken from currentContent stay valid.
        content.set(stateContent)
        // Called only after the copy into content is done.
        stateContent.onCopied()
    }

    override fun extraCallback(items: LayerInput): Boolean {
        return false
    }

    /**
     * Если слой готов, обновляет его сразу и начинает ожидание.
     * Если идет ожидание, только отмечает, что после него нужен еще один вызов.
     */
    @AnyThread
    @Synchronized
    open fun flush() {
        // The ready check comes first so a call during the wait only sets pendingFlag; any number
        // of such calls become one rerun.
        if (ready) {
            // Cleared before the work below so a flush started by that work is deferred rather
            // than run nested.
            ready = false
            if (`IPostMessageService$Stub$Proxy`()) {
                ITrustedWebActivityCallback()
            }
            `ICustomTabsService$Stub$Proxy`().onMessageChannelReady()
            ThreadUtils.onNavigationEvent(readyRunnable)
        } else {
            pendingFlag = true
        }
    }

    /**
     * Вызывается в рабочем потоке.
     */
    @WorkerThread
    abstract fun processInBackground(): Boolean

    /**
     * Вспомогательный класс хранения значений.
     * [update] запрашивает новое значение у [provider] и кэширует его.
     */
    protected inner class ValueHolder<out I : Any>(provider: () -> I) {

        private var provider: (() -> I)? = provider

        private var cached: Any? = null
        /**
         * Хранимое значение, полученное при последнем вызове [update].
         */
        @Suppress("UNCHECKED_CAST")
        val value: I
            get() = this.cached as I

        /**
         * Получает новое значение у [provider].
         */
        fun update() {
            // Each call replaces the cached value with a fresh result from the provider.
            this.cached = provider!!()
        }

        override fun toString(): String {
            return this.value.toString()
        }

    }
}
