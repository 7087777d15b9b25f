/*
 * A serializable wrapper around one message string, set and read without checks.
 */
package com.ixtatro.wallet.bean;

import java.io.Serializable;

/**
 * A message answered by the server.
 */
public class MessageBean implements Serializable {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
