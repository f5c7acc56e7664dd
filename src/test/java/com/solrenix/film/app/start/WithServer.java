package com.solrenix.film.app.start;

import com.appserver.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** The server stand-in for a test class: started before its tests (app.baseUrl pointing at it), stopped after. */
public abstract class WithServer {
    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppServer.start(0);
        System.setProperty(AppServer.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.close();
        System.clearProperty(AppServer.BASE_URL_PROPERTY);
    }
}
