/*
 * Declares keyed reads and writes of byte arrays and strings returning Response, plus date writes,
 * removal and clearing returning Completion.
 */
package o;

import java.util.Date;

public interface CacheStore {

    Response<byte[]> getBytes(String key, byte[] def);

    Response<String> getString(String key, String def);

    Response<String> getString(String key);

    Response<byte[]> putBytes(String key, byte[] value);

    Response<String> putString(String key, String s);

    Completion remove(String key, String value);

    Completion putDate(String key, Date date);

    Completion clear();
}
