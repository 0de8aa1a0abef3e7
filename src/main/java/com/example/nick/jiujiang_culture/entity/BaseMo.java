/*
 * Marks subclasses such as SeatMo as Serializable; the fixed serialVersionUID covers this class
 * only, since each subclass gets its own computed one unless it declares it.
 */
package com.example.nick.jiujiang_culture.entity;

import java.io.Serializable;

public class BaseMo implements Serializable {
    private static final long serialVersionUID = -6726765348119986275L;
}
