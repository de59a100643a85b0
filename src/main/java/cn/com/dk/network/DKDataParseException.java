/*
 * Unchecked exception for data that cannot be parsed; its four constructors pass the message and
 * cause straight to RuntimeException.
 */
package cn.com.dk.network;

public class DKDataParseException extends RuntimeException {
    public DKDataParseException() {
        super();
    }

    public DKDataParseException(String detailMessage) {
        super(detailMessage);
    }

    public DKDataParseException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public DKDataParseException(Throwable throwable) {
        super(throwable);
    }

}
