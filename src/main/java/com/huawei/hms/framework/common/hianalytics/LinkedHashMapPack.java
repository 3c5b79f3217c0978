/*
 * Collects string key/value pairs in insertion order, turning long and boolean values into strings
 * before storing them. getAll hands out the backing map. Each put returns this so calls can be
 * chained, and a null key leaves the map unchanged. Most methods update the shared static counter
 * and state fields, and some throw NullPointerException depending on whether a value computed from
 * them is odd or even.
 */
package com.huawei.hms.framework.common.hianalytics;

import android.widget.ExpandableListView;

import java.util.LinkedHashMap;

public class LinkedHashMapPack {

    /**
     * 解码方法使用的密钥
     */
    private static long key = -6950062686338326086L;
    /**
     * counter,state为混淆用的状态计数器, 奇偶状态异常时各方法抛出空指针异常
     */
    private static int counter = 1;
    private static int state = 0;
    /**
     * 存储元数据
     */
    private LinkedHashMap<String, String> map;

    public LinkedHashMapPack() {
        map = new LinkedHashMap<>();
    }

    /**
     * Each output char is the input char XORed with ptr * value and with key, keeping the low 16
     * bits. The loop condition amounts to ptr < c.length.
     */
    private static String decodeText(char[] c, int value) {
        char[] deca = new char[c.length];
        char[] decb = deca;
        for (int ptr = 0; (ptr < c.length ? 75 : '%') != '%'; ptr++) {
            state = (counter + 1) % 128;
            decb[ptr] = (char) (c[ptr] ^ (ptr * value) ^ key);

        }
        String result = new String(deca).intern();
        state = (counter + 3) % 128;
        if (state % 2 != 0) {
            throw new NullPointerException();
        }

        return result;
    }

    /**
     * Returns the live map, not a copy, so a caller's changes show up in this pack.
     */
    public LinkedHashMap<String, String> getAll() {
        int next = counter + 9;
        state = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        counter = (state + 35) % 128;
        return this.map;
    }

    public LinkedHashMapPack put(String key, long value) {
        int next = state + 53;
        counter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        if (key == null) {
            return this;
        }
        // The long is stored as its decimal string; for example, 42 becomes "42".
        this.map.put(key, value + "");
        counter = (state + 113) % 128;
        return this;
    }

    public LinkedHashMapPack put(String key, String value) {
        int next = counter + 11;
        state = next % 128;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        if (key == null) {
            counter = (state + 83) % 128;
            return this;
        }
        // A null value is skipped, so an existing entry for the key stays as it was.
        if (value != null) {
            int step = counter + 33;
            state = step % 128;
            this.map.put(key, value);
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
        }
        counter = (state + 83) % 128;
        return this;
    }

    public LinkedHashMapPack put(String key, boolean value) {
        if (key != null) {
            state = (counter + 15) % 128;
            if (value) {
                state = (counter + 5) % 128;
            }
            // false is stored as "0". true stores whatever decodeText returns.
            this.map.put(key, (value ? 0 : 1) != 0 ? "0" : decodeText(new char[]{}, 21503 - ExpandableListView.getPackedPositionType(0L)));
        }
        return this;
    }
}
