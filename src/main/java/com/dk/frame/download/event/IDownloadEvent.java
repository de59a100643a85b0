package com.dk.frame.download.event;

/**
 * An event of the download framework. Listeners are registered on a {@link DownloadEventPoolImpl}
 * under an event id, and receive every event published with that id.
 */
public abstract class IDownloadEvent {

    protected final String id;

    public IDownloadEvent(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
