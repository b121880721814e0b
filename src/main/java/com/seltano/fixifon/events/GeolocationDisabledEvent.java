/*
 * Marker event with no fields; only its type carries meaning.
 */
package com.seltano.fixifon.events;

public class GeolocationDisabledEvent
{
}
