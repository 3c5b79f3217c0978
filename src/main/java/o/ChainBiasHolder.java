/*
 * Keeps one ChainBias per thread in a static ThreadLocal, reached through the INSTANCE singleton.
 * getOrCreate fills the slot on demand, while peek, set and clear read or replace it without
 * creating anything.
 */
package o;

public final class ChainBiasHolder
{

    private ChainBiasHolder()
    {
    }

    public final ChainBias getOrCreate()
    {
        ThreadLocal<ChainBias> current = ChainBiasHolder.current;
        ChainBias chainbias = current.get();
        // The slot is null on a thread's first use or after clear. ThreadUtils.create then
        // supplies a value that later calls on the same thread reuse.
        if(chainbias == null)
        {
            chainbias = ThreadUtils.create();
            current.set(chainbias);
        }
        return chainbias;
    }

    public final ChainBias peek()
    {
        return current.get();
    }

    public final void clear()
    {
        current.set(null);
    }

    public final void set(ChainBias chainbias)
    {
        current.set(chainbias);
    }

    public static final ChainBiasHolder INSTANCE = new ChainBiasHolder();
    private static final ThreadLocal<ChainBias> current = new ThreadLocal<>();

}
