/*
 * Declares no fields, so Gson ignores every key in the reply body.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

public class NotifyResponse {
}
