// Stands in for what an unidentified library factory (com.factory.Factory) builds.
package com.factory;

public interface Product {
}
