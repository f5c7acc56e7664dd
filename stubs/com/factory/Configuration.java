// Stands in for the configuration that an unidentified library factory (com.factory.Factory) takes.
package com.factory;

public class Configuration {
}
