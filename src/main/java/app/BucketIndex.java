/*
 * Maps integer keys in an inclusive range onto a dense array of buckets, indexed by offset from
 * the range minimum. It can also find the nearest filled slot within four positions of a key.
 * toString prints one row per slot.
 */
package app;

import java.util.Formatter;

class BucketIndex {
    private final IntRange range;
    private final Bucket[] buckets;

    BucketIndex(IntRange range) {
        this.range = new IntRange(range);
        // One slot per integer from min to max inclusive; range 10..14 gives 5 slots.
        this.buckets = new Bucket[1 + (range.max() - range.min())];
    }

    /**
     * Tries the exact slot, then at each distance from 1 to 4 the lower slot before the upper one,
     * so the lower one wins ties; with only keys 5 and 9 filled, key 7 returns key 5's bucket. A
     * key outside the range throws at getBucket.
     */
    final Bucket getNearestBucket(int key){
        final Bucket neighbour = getBucket(key);

        if(neighbour != null){
            return neighbour;
        }

        for(int i = 1; i < 5; i++){
            if(indexOf(key) - i >= 0 && buckets[indexOf(key) - i] != null){
                return buckets[indexOf(key) - i];
            }

            if(indexOf(key) + i < buckets.length && buckets[indexOf(key) + i] != null){
                return buckets[indexOf(key) + i];
            }
        }

        return null;
    }

    final int indexOf(int key){
        // No bounds check is made; with min 10, key 13 maps to index 3 and key 9 to index -1.
        return key - range.min();
    }

    final void putBucket(int key, Bucket bucket){
        buckets[indexOf(key)] = bucket;
    }

    final Bucket getBucket(int key){
        return buckets[indexOf(key)];
    }

    final IntRange getRange() {
        return range;
    }

    final Bucket[] getBuckets() {
        return buckets;
    }

    @Override
    public String toString(){
        try(Formatter formatter = new Formatter()){
            int fill = 0;
            for(Bucket bucket : buckets ){
                if(bucket == null) {
                    // Empty slots print only their index, while filled ones add the bucket key and
                    // size.
                    formatter.format("%3d:    |   %n", fill);
                }
                else {
                    formatter.format("%3d: %3d|%3d%n",fill,bucket.getKey(),bucket.getSize());

                }
                fill++;
            }
            return formatter.toString();
        }
    }
}
