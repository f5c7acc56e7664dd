// Stands in for androidx.recyclerview-selection's OnItemActivatedListener (not served).
package com.activation;

public class ActivationHandler {
}
