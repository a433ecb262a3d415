/*
 * Declares callbacks for start, stop, load, release, hit, miss, evict, close, reset, flush and
 * resize events.
 */
package unnamed;

public interface PageRecordListener {

    public void onStart();

    public void onStop();

    public void reset();

    public void flushPending();

    public void onLoad();

    public void onRelease();

    public void onHit();

    public void onMiss();

    public void onEvict();

    public void onClose();

    /**
     * Passes the record count with the resize event.
     */
    public void onResize(int recordCount);
}
