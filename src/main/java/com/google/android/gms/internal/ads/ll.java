/*
 * Records ad lifecycle callbacks by passing fixed event numbers to the L6_2 held in i. Most
 * callbacks call i.b with one number, boolean callbacks pick one of two numbers, and v maps a
 * failure's errorCode to a number. The three callbacks that receive a p7 first hand it to i.b.h
 * while holding the logger's lock, but only when i.c is set, and then log their own number outside
 * the lock. The z flag makes u log 7 on its first call and 8 on every later one.
 */
package com.google.android.gms.internal.ads;

import ads.client.AdResponseParcel;
import ads.client.ClientAdListener;
import ads.internal.ServiceRegistry;

public final class ll implements wi, fi, Qh, Yh, ClientAdListener, Hi {
    public boolean z = false;
    public final L6_2 i;

    public ll(L6_2 logger, Bq config) {
        super();
        this.i = logger;
        // Construction itself is logged as 2. 0x44D is added only when a non-null config is
        // passed, and config is not kept afterwards.
        logger.b(2);
        if (config != null) {
            logger.b(0x44D);
        }
    }

    @Override
    public final synchronized void E() {
        this.i.b(6);
    }

    @Override
    public final void G(boolean success) {
        L6_2 logger;
        if(true == success) {
            logger = this.i;
            logger.b(0x451);
        } else {
            logger = this.i;
            logger.b(0x452);
        }
    }

    @Override
    public final void H(Wq _putActivityStatus) {
        // Unlike the other callbacks, this one wraps the Wq in a new ui and passes it to i.a
        // instead of logging a number with i.b.
        ui activityStatus = new ui(_putActivityStatus);
        this.i.a(activityStatus);
    }

    @Override
    public final void O(Dc dc) {
    }

    @Override
    public final void S(p7 clickEvent) {
        L6_2 logger = this.i;
        synchronized (logger) {
            // h runs only while logger.c is set. A NullPointerException from h is reported under a
            // fixed tag and swallowed, so the event number below is still logged.
            if (logger.c) {
                try {
                    logger.b.h(clickEvent);
                } catch (NullPointerException e) {
                    ServiceRegistry.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        // Logged after the lock is released, whether or not h ran; y and r follow the same pattern
        // with their own numbers.
        logger.b(0x44E);
    }

    @Override
    public final void e() {
        this.i.b(0x455);
    }

    @Override
    public final void k(boolean impression) {
        L6_2 logger;
        if(true == impression) {
            logger = this.i;
            logger.b(0x453);
        } else {
            logger = this.i;
            logger.b(0x454);
        }
    }

    @Override
    public final void r(p7 impression) {
        L6_2 logger = this.i;
        synchronized (logger) {
            if (logger.c) {
                try {
                    logger.b.h(impression);
                } catch (NullPointerException e) {
                    ServiceRegistry.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        logger.b(0x450);
    }

    @Override
    public final synchronized void u() {
        int logEvent = 7;
        // The method is synchronized, so reading and setting z happen together and two concurrent
        // first calls cannot both log 7.
        if(!this.z) {
            L6_2 logger = this.i;
            logger.b(logEvent);
            this.z = true;
            return;
        }

        L6_2 logger = this.i;
        logger.b(8);
    }

    @Override
    public final void v(AdResponseParcel reason) {
        int logEvent;
        // Codes 1 to 7 each get their own number, with 3 mapped to 5. Anything else, including 0
        // or a negative code, logs 4. For example, errorCode 6 logs 0x69 and errorCode 12 logs 4.
        switch (reason.errorCode) {
            case 1: {
                logEvent = 0x65;
                L6_2 logger = this.i;
                logger.b(logEvent);
                return;
            }
            case 2: {
                logEvent = 0x66;
                L6_2 logger = this.i;
                logger.b(logEvent);
                return;
            }
            case 3: {
                logEvent = 5;
                L6_2 logger = this.i;
                logger.b(logEvent);
                return;
            }
            case 4: {
                logEvent = 0x67;
                L6_2 logger = this.i;
                logger.b(logEvent);
                return;
            }
            case 5: {
                logEvent = 0x68;
                L6_2 logger = this.i;
                logger.b(logEvent);
                return;
            }
            case 6: {
                logEvent = 0x69;
                L6_2 logger = this.i;
                logger.b(logEvent);
                return;
            }
            case 7: {
                logEvent = 0x6A;
                L6_2 logger = this.i;
                logger.b(logEvent);
                return;
            }
            default: {
                logEvent = 4;
                L6_2 logger = this.i;
                logger.b(logEvent);
                return;
            }
        }
    }

    @Override
    public final void w() {
        this.i.b(3);
    }

    @Override
    public final void y(p7 event) {
        L6_2 logger = this.i;
        synchronized (logger) {
            if (logger.c) {
                try {
                    logger.b.h(event);
                } catch (NullPointerException e) {
                    ServiceRegistry.instance.errorReporter.report("AdMobClearcutLogger.modify", e);
                }
            }
        }
        logger.b(0x44F);
    }
}
