/*
 * Callback that delivers an item of type T together with its position.
 */
package app.base;

public interface ItemCallback<T> {

    void onResult(T data, int position);
}
