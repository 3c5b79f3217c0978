/*
 * Callback that receives text once it has been processed.
 */
package app;

public interface ProcessTextListener {
    void onTextProcessed(String processedText);
}
