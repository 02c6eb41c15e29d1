/* Host stand-in: the host framework's page and message tag. */
package com.baidu.adp;

import java.util.concurrent.atomic.AtomicInteger;

public final class BdUniqueId {
    private static final AtomicInteger NEXT = new AtomicInteger(1);
    private final int id;

    private BdUniqueId(int id) {
        this.id = id;
    }

    public static BdUniqueId gen() {
        return new BdUniqueId(NEXT.getAndIncrement());
    }

    public int getId() {
        return id;
    }
}
