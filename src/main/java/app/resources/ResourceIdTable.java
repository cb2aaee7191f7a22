/*
 * Holds fixed numeric data and runs no logic beyond building its arrays. It has two kinds of
 * public static final members: int constants whose values all lie between 0 and 73, and int arrays
 * of large positive numbers. The constants form many interleaved runs that count up by one from a
 * small start, often with a gap, so one number is usually shared by several names. Every non-empty
 * array lists its elements in strictly ascending order with no repeats, and many elements appear
 * in more than one array. The class declares no methods and no instance fields, so every member is
 * reached through the class name.
 */
package app.resources;

/**
 * Abstract, with only the implicit no-argument constructor, so it cannot be created with new,
 * though a subclass can be. Since every member is static, an instance or a subclass reaches
 * nothing that the class name does not already reach.
 */
public abstract class ResourceIdTable {

    /**
     * Each VALUE_ field is a compile-time constant, so javac copies its number into every class
     * that reads it. After a value is changed here, each class that uses it must be recompiled or
     * it keeps the old number. Reading one of these fields also does not start class
     * initialization, so it never causes the arrays below to be built.
     */
    public static final int VALUE_A0 = 13;
    /**
     * VALUE_A1 through VALUE_J1 rise from 14 to 23 in steps of one. Each therefore equals the next
     * letter's 0-suffixed value: VALUE_A1 = VALUE_B0 = 14 and VALUE_C1 = VALUE_D0 = 16.
     */
    public static final int VALUE_A1 = 14;
    /**
     * VALUE_A3 through VALUE_G3 count from 3 to 9. No H3 or I3 name exists, and a separate
     * 3-suffixed run starts again at VALUE_J3 = 0.
     */
    public static final int VALUE_A3 = 3;
    /**
     * Continues the run that VALUE_a6 = 1 through VALUE_z6 = 26 start further down. VALUE_A6
     * through VALUE_Z6 carry it on from 27 to 52, and VALUE_a7 = 53 takes it further.
     */
    public static final int VALUE_A6 = 27;
    /**
     * Equal to VALUE_A1. Because many names share a number, two of them cannot both be case labels
     * in one switch, since javac rejects duplicate labels. A number read back at run time also
     * cannot tell which name produced it.
     */
    public static final int VALUE_B0 = 14;
    public static final int VALUE_B1 = 15;
    public static final int VALUE_B3 = 4;
    public static final int VALUE_B6 = 28;
    /**
     * VALUE_A0 through VALUE_Y0 run from 13 to 37 with no gap. For example, VALUE_C0 is 13 + 2 =
     * 15, because C is two letters after A.
     */
    public static final int VALUE_C0 = 15;
    public static final int VALUE_C1 = 16;
    public static final int VALUE_C3 = 5;
    public static final int VALUE_C6 = 29;
    public static final int VALUE_D0 = 16;
    public static final int VALUE_D1 = 17;
    public static final int VALUE_D3 = 6;
    public static final int VALUE_D6 = 30;
    public static final int VALUE_E0 = 17;
    public static final int VALUE_E1 = 18;
    public static final int VALUE_E3 = 7;
    public static final int VALUE_E6 = 31;
    public static final int VALUE_F0 = 18;
    public static final int VALUE_F1 = 19;
    /**
     * First 2-suffixed run: VALUE_F2 through VALUE_L2 give 0 to 6, with no M2 name after it. A
     * second run restarts at VALUE_N2 = 0 and climbs to VALUE_Z2 = 12.
     */
    public static final int VALUE_F2 = 0;
    public static final int VALUE_F3 = 8;
    public static final int VALUE_F6 = 32;
    public static final int VALUE_G0 = 19;
    public static final int VALUE_G1 = 20;
    public static final int VALUE_G2 = 1;
    public static final int VALUE_G3 = 9;
    public static final int VALUE_G6 = 33;
    public static final int VALUE_H0 = 20;
    public static final int VALUE_H1 = 21;
    public static final int VALUE_H2 = 2;
    public static final int VALUE_H6 = 34;
    public static final int VALUE_I0 = 21;
    public static final int VALUE_I1 = 22;
    public static final int VALUE_I2 = 3;
    public static final int VALUE_I6 = 35;
    public static final int VALUE_J0 = 22;
    public static final int VALUE_J1 = 23;
    public static final int VALUE_J2 = 4;
    /**
     * Second 3-suffixed run, starting at 0. It reaches VALUE_N3 = 4, then VALUE_O3 = 6 skips 5,
     * and it ends at VALUE_S3 = 10. It cannot be treated as gap-free.
     */
    public static final int VALUE_J3 = 0;
    /**
     * Run from VALUE_J5 = 0 to VALUE_T5 = 10. VALUE_U5 = 12 and VALUE_V5 = 14 then skip 11 and 13,
     * so counting from 0 to the top value passes numbers that no 5-suffixed uppercase name holds.
     */
    public static final int VALUE_J5 = 0;
    public static final int VALUE_J6 = 36;
    /**
     * The unsuffixed uppercase names VALUE_K through VALUE_Z cover 0 to 15. The count carries on
     * through VALUE_a0 = 16 up to VALUE_f0 = 21, and then VALUE_g0 = 23 skips 22.
     */
    public static final int VALUE_K = 0;
    public static final int VALUE_K0 = 23;
    public static final int VALUE_K2 = 5;
    public static final int VALUE_K3 = 1;
    /**
     * One of three 4-suffixed uppercase names that stand alone at 0, with VALUE_O4 and VALUE_R4.
     * The only longer uppercase run with this suffix is VALUE_V4 = 0 through VALUE_Z4 = 4.
     */
    public static final int VALUE_K4 = 0;
    public static final int VALUE_K5 = 1;
    public static final int VALUE_K6 = 37;
    public static final int VALUE_L = 1;
    public static final int VALUE_L0 = 24;
    /**
     * VALUE_L1 and VALUE_M1 give 0 and 1, far from the 14-to-23 range of VALUE_A1 to VALUE_J1. A
     * shared suffix does not imply a shared range.
     */
    public static final int VALUE_L1 = 0;
    public static final int VALUE_L2 = 6;
    public static final int VALUE_L3 = 2;
    public static final int VALUE_L5 = 2;
    public static final int VALUE_L6 = 38;
    public static final int VALUE_M = 2;
    public static final int VALUE_M0 = 25;
    public static final int VALUE_M1 = 1;
    public static final int VALUE_M3 = 3;
    public static final int VALUE_M5 = 3;
    public static final int VALUE_M6 = 39;
    public static final int VALUE_N = 3;
    public static final int VALUE_N0 = 26;
    /**
     * Restart of the 2-suffixed count at 0. It rises by one per letter to VALUE_Z2 = 12, so
     * VALUE_S2 is 0 + 5 = 5.
     */
    public static final int VALUE_N2 = 0;
    public static final int VALUE_N3 = 4;
    public static final int VALUE_N5 = 4;
    public static final int VALUE_N6 = 40;
    public static final int VALUE_O = 4;
    public static final int VALUE_O0 = 27;
    public static final int VALUE_O2 = 1;
    public static final int VALUE_O3 = 6;
    public static final int VALUE_O4 = 0;
    public static final int VALUE_O5 = 5;
    public static final int VALUE_O6 = 41;
    public static final int VALUE_P = 5;
    public static final int VALUE_P0 = 28;
    public static final int VALUE_P2 = 2;
    public static final int VALUE_P3 = 7;
    public static final int VALUE_P5 = 6;
    public static final int VALUE_P6 = 42;
    public static final int VALUE_Q = 6;
    public static final int VALUE_Q0 = 29;
    public static final int VALUE_Q2 = 3;
    public static final int VALUE_Q3 = 8;
    public static final int VALUE_Q5 = 7;
    public static final int VALUE_Q6 = 43;
    public static final int VALUE_R = 7;
    public static final int VALUE_R0 = 30;
    public static final int VALUE_R2 = 4;
    public static final int VALUE_R3 = 9;
    public static final int VALUE_R4 = 0;
    public static final int VALUE_R5 = 8;
    public static final int VALUE_R6 = 44;
    public static final int VALUE_S = 8;
    public static final int VALUE_S0 = 31;
    public static final int VALUE_S2 = 5;
    public static final int VALUE_S3 = 10;
    public static final int VALUE_S5 = 9;
    public static final int VALUE_S6 = 45;
    public static final int VALUE_T = 9;
    public static final int VALUE_T0 = 32;
    public static final int VALUE_T2 = 6;
    public static final int VALUE_T5 = 10;
    public static final int VALUE_T6 = 46;
    public static final int VALUE_U = 10;
    public static final int VALUE_U0 = 33;
    public static final int VALUE_U2 = 7;
    public static final int VALUE_U5 = 12;
    public static final int VALUE_U6 = 47;
    public static final int VALUE_V = 11;
    public static final int VALUE_V0 = 34;
    public static final int VALUE_V2 = 8;
    public static final int VALUE_V4 = 0;
    public static final int VALUE_V5 = 14;
    public static final int VALUE_V6 = 48;
    public static final int VALUE_W = 12;
    public static final int VALUE_W0 = 35;
    public static final int VALUE_W2 = 9;
    public static final int VALUE_W3 = 0;
    public static final int VALUE_W4 = 1;
    public static final int VALUE_W6 = 49;
    public static final int VALUE_X = 13;
    public static final int VALUE_X0 = 36;
    public static final int VALUE_X2 = 10;
    public static final int VALUE_X3 = 1;
    public static final int VALUE_X4 = 2;
    /**
     * Stands alone at 0, like VALUE_Z5 further down; no other uppercase 5-suffixed name follows it
     * in a run.
     */
    public static final int VALUE_X5 = 0;
    public static final int VALUE_X6 = 50;
    public static final int VALUE_Y = 14;
    public static final int VALUE_Y0 = 37;
    public static final int VALUE_Y2 = 11;
    public static final int VALUE_Y4 = 3;
    public static final int VALUE_Y6 = 51;
    public static final int VALUE_Z = 15;
    /**
     * Skips 38, since VALUE_Y0 is 37 and no 0-suffixed name takes 38. The count goes on with
     * VALUE_a1 = 40 and VALUE_b1 = 41.
     */
    public static final int VALUE_Z0 = 39;
    public static final int VALUE_Z2 = 12;
    public static final int VALUE_Z3 = 0;
    public static final int VALUE_Z4 = 4;
    public static final int VALUE_Z5 = 0;
    public static final int VALUE_Z6 = 52;
    /**
     * The lowercase 0-suffixed names do not continue the uppercase ones. VALUE_a0 is 16, not 40,
     * because it extends the VALUE_K to VALUE_Z run instead.
     */
    public static final int VALUE_a0 = 16;
    public static final int VALUE_a1 = 40;
    public static final int VALUE_a2 = 0;
    public static final int VALUE_a3 = 13;
    public static final int VALUE_a4 = 1;
    public static final int VALUE_a5 = 5;
    /**
     * First of the longest run: VALUE_a6 through VALUE_z6 give 1 to 26. No name in this run takes
     * 0.
     */
    public static final int VALUE_a6 = 1;
    public static final int VALUE_a7 = 53;
    public static final int VALUE_b0 = 17;
    public static final int VALUE_b1 = 41;
    public static final int VALUE_b2 = 1;
    public static final int VALUE_b3 = 14;
    public static final int VALUE_b5 = 6;
    public static final int VALUE_b6 = 2;
    public static final int VALUE_b7 = 54;
    public static final int VALUE_c0 = 18;
    public static final int VALUE_c3 = 15;
    public static final int VALUE_c5 = 7;
    public static final int VALUE_c6 = 3;
    public static final int VALUE_c7 = 55;
    public static final int VALUE_d0 = 19;
    public static final int VALUE_d3 = 16;
    public static final int VALUE_d4 = 0;
    public static final int VALUE_d5 = 8;
    public static final int VALUE_d6 = 4;
    public static final int VALUE_d7 = 56;
    public static final int VALUE_e0 = 20;
    public static final int VALUE_e2 = 0;
    /**
     * VALUE_a3 to VALUE_d3 run from 13 to 16, then VALUE_e3 jumps to 19, so 17 and 18 are skipped.
     * VALUE_f3 and VALUE_g3 follow with 20 and 21.
     */
    public static final int VALUE_e3 = 19;
    public static final int VALUE_e4 = 1;
    public static final int VALUE_e5 = 9;
    public static final int VALUE_e6 = 5;
    public static final int VALUE_e7 = 57;
    public static final int VALUE_f0 = 21;
    public static final int VALUE_f1 = 0;
    public static final int VALUE_f3 = 20;
    public static final int VALUE_f4 = 2;
    public static final int VALUE_f6 = 6;
    public static final int VALUE_f7 = 58;
    public static final int VALUE_g0 = 23;
    public static final int VALUE_g1 = 1;
    public static final int VALUE_g3 = 21;
    public static final int VALUE_g6 = 7;
    public static final int VALUE_g7 = 59;
    /**
     * VALUE_h4, VALUE_i4 and VALUE_j4 give 0 to 2. These are the same numbers as VALUE_d4 to
     * VALUE_f4 and VALUE_m4 to VALUE_o4.
     */
    public static final int VALUE_h4 = 0;
    /**
     * VALUE_h5 starts its run at 2 and climbs to VALUE_l5 = 6. Its numbers overlap VALUE_a5
     * through VALUE_e5, which run from 5 to 9.
     */
    public static final int VALUE_h5 = 2;
    public static final int VALUE_h6 = 8;
    public static final int VALUE_h7 = 60;
    public static final int VALUE_i1 = 0;
    /**
     * VALUE_i3 through VALUE_l3 give 0 to 3. The run after it, VALUE_n3 to VALUE_v3, starts at 1
     * rather than 0.
     */
    public static final int VALUE_i3 = 0;
    public static final int VALUE_i4 = 1;
    public static final int VALUE_i5 = 3;
    public static final int VALUE_i6 = 9;
    public static final int VALUE_i7 = 61;
    public static final int VALUE_j1 = 1;
    public static final int VALUE_j2 = 0;
    public static final int VALUE_j3 = 1;
    public static final int VALUE_j4 = 2;
    public static final int VALUE_j5 = 4;
    public static final int VALUE_j6 = 10;
    /**
     * Skips 62 and 63 after VALUE_i7 = 61. The run then continues to VALUE_s7 = 73, the largest
     * constant in the table.
     */
    public static final int VALUE_j7 = 64;
    public static final int VALUE_k1 = 2;
    public static final int VALUE_k2 = 1;
    public static final int VALUE_k3 = 2;
    public static final int VALUE_k5 = 5;
    public static final int VALUE_k6 = 11;
    public static final int VALUE_k7 = 65;
    /**
     * The unsuffixed lowercase names VALUE_l through VALUE_t give 0 to 8. VALUE_w, VALUE_x and
     * VALUE_y restart at 0.
     */
    public static final int VALUE_l = 0;
    public static final int VALUE_l0 = 0;
    public static final int VALUE_l2 = 2;
    public static final int VALUE_l3 = 3;
    public static final int VALUE_l5 = 6;
    public static final int VALUE_l6 = 12;
    public static final int VALUE_l7 = 66;
    public static final int VALUE_m = 1;
    public static final int VALUE_m1 = 0;
    public static final int VALUE_m4 = 0;
    public static final int VALUE_m6 = 13;
    public static final int VALUE_m7 = 67;
    public static final int VALUE_n = 2;
    public static final int VALUE_n1 = 1;
    public static final int VALUE_n3 = 1;
    public static final int VALUE_n4 = 1;
    public static final int VALUE_n6 = 14;
    public static final int VALUE_n7 = 68;
    public static final int VALUE_o = 3;
    /**
     * Run from 0 that skips 2: VALUE_p0 is 1 and VALUE_q0 is 3. It then climbs to VALUE_z0 = 12,
     * apart from VALUE_l0, which also sits at 0.
     */
    public static final int VALUE_o0 = 0;
    public static final int VALUE_o1 = 2;
    public static final int VALUE_o3 = 2;
    public static final int VALUE_o4 = 2;
    public static final int VALUE_o6 = 15;
    public static final int VALUE_o7 = 69;
    public static final int VALUE_p = 4;
    public static final int VALUE_p0 = 1;
    public static final int VALUE_p1 = 3;
    public static final int VALUE_p3 = 3;
    public static final int VALUE_p4 = 3;
    /**
     * Run from VALUE_p5 = 0 to VALUE_y5 = 9, which matches VALUE_J5 through VALUE_S5 number for
     * number.
     */
    public static final int VALUE_p5 = 0;
    public static final int VALUE_p6 = 16;
    public static final int VALUE_p7 = 70;
    public static final int VALUE_q = 5;
    public static final int VALUE_q0 = 3;
    public static final int VALUE_q1 = 4;
    public static final int VALUE_q3 = 4;
    public static final int VALUE_q4 = 4;
    public static final int VALUE_q5 = 1;
    public static final int VALUE_q6 = 17;
    public static final int VALUE_q7 = 71;
    public static final int VALUE_r = 6;
    public static final int VALUE_r0 = 4;
    public static final int VALUE_r1 = 5;
    public static final int VALUE_r3 = 5;
    public static final int VALUE_r5 = 2;
    public static final int VALUE_r6 = 18;
    public static final int VALUE_r7 = 72;
    public static final int VALUE_s = 7;
    public static final int VALUE_s0 = 5;
    public static final int VALUE_s1 = 6;
    /**
     * Skips 6, since VALUE_r3 is 5. The run from VALUE_n3 = 1 then ends at VALUE_v3 = 10.
     */
    public static final int VALUE_s3 = 7;
    public static final int VALUE_s5 = 3;
    public static final int VALUE_s6 = 19;
    public static final int VALUE_s7 = 73;
    public static final int VALUE_t = 8;
    public static final int VALUE_t0 = 6;
    public static final int VALUE_t1 = 7;
    public static final int VALUE_t3 = 8;
    public static final int VALUE_t5 = 4;
    public static final int VALUE_t6 = 20;
    public static final int VALUE_u0 = 7;
    public static final int VALUE_u1 = 8;
    public static final int VALUE_u3 = 9;
    public static final int VALUE_u5 = 5;
    public static final int VALUE_u6 = 21;
    /**
     * VALUE_u7, VALUE_v7 and VALUE_w7 give 0 to 2. They share the 7 suffix with VALUE_a7 to
     * VALUE_s7 but not that run's range of 53 to 73.
     */
    public static final int VALUE_u7 = 0;
    public static final int VALUE_v0 = 8;
    public static final int VALUE_v1 = 9;
    public static final int VALUE_v3 = 10;
    public static final int VALUE_v5 = 6;
    public static final int VALUE_v6 = 22;
    public static final int VALUE_v7 = 1;
    public static final int VALUE_w = 0;
    public static final int VALUE_w0 = 9;
    public static final int VALUE_w1 = 10;
    public static final int VALUE_w5 = 7;
    public static final int VALUE_w6 = 23;
    public static final int VALUE_w7 = 2;
    public static final int VALUE_x = 1;
    public static final int VALUE_x0 = 10;
    public static final int VALUE_x1 = 11;
    public static final int VALUE_x3 = 0;
    public static final int VALUE_x5 = 8;
    public static final int VALUE_x6 = 24;
    public static final int VALUE_y = 2;
    public static final int VALUE_y0 = 11;
    public static final int VALUE_y1 = 12;
    public static final int VALUE_y3 = 1;
    public static final int VALUE_y5 = 9;
    public static final int VALUE_y6 = 25;
    public static final int VALUE_z0 = 12;
    public static final int VALUE_z1 = 13;
    public static final int VALUE_z3 = 2;
    public static final int VALUE_z6 = 26;

    /**
     * Unlike the VALUE_ fields, the arrays are not compile-time constants. The class initializer
     * builds all of them in declaration order the first time the class is initialized, for example
     * on the first read of any IDS_ field. Every reader then shares that one instance, and final
     * fixes only the reference, so writing an element changes what every later reader sees. IDS_a
     * holds 29 elements in ascending order.
     */
    public static final int[] IDS_a = new int[]{
        2130968654, 2130968661, 2130968662, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906,
        2130968907, 2130968948, 2130968967, 2130968968, 2130969001, 2130969132, 2130969140, 2130969146,
        2130969147, 2130969151, 2130969170, 2130969197, 2130969322, 2130969470, 2130969524, 2130969532,
        2130969533, 2130969661, 2130969665, 2130969822, 2130969836};
    /**
     * Its one element also appears in IDS_U1, IDS_z2 and IDS_D4.
     */
    public static final int[] IDS_b = new int[]{16842931};
    public static final int[] IDS_c = new int[]{16843071};
    /**
     * Empty, so its length is 0: a loop over it runs no times, and reading index 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] IDS_d = new int[]{};
    /**
     * Five of its six elements also appear in IDS_a, all except its third. Both arrays start with
     * the same two numbers.
     */
    public static final int[] IDS_e = new int[]{
        2130968654, 2130968661, 2130968816, 2130969132, 2130969665, 2130969836};
    public static final int[] IDS_f = new int[]{2130969028, 2130969180};
    /**
     * Mixes two ranges: one number below 17 million, then numbers above 2.13 billion. Because
     * every array is sorted ascending, any elements from the smaller range come first, as they do
     * here.
     */
    public static final int[] IDS_g = new int[]{
        16842994, 2130968729, 2130968732, 2130969311, 2130969312, 2130969466, 2130969603, 2130969611};
    /**
     * Holds the same six elements in the same order as IDS_B5 but is a separate array object.
     * IDS_h == IDS_B5 is therefore false, while Arrays.equals(IDS_h, IDS_B5) is true.
     */
    public static final int[] IDS_h = new int[]{
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its second element is the first element of IDS_j and the only element of IDS_C5.
     */
    public static final int[] IDS_i = new int[]{16842960, 16843161};
    public static final int[] IDS_j = new int[]{
        16843161, 16843849, 16843850, 16843851};
    public static final int[] IDS_k = new int[]{
        16842964, 16843919, 16844096, 2130969001, 2130969029, 2130969300, 2130969301, 2130969302,
        2130969651};
    public static final int[] IDS_u = new int[]{
        2130969642, 2130969643, 2130969647, 2130969648};
    /**
     * Three consecutive numbers, so each element is the previous one plus one.
     */
    public static final int[] IDS_v = new int[]{2130969296, 2130969297, 2130969298};
    /**
     * Also empty, and a separate object from IDS_d. IDS_d == IDS_z is false, yet both have length
     * 0 and Arrays.equals treats them as equal.
     */
    public static final int[] IDS_z = new int[]{};
    public static final int[] IDS_A = new int[]{
        16843033, 2130969630, 2130969819, 2130969820};
    public static final int[] IDS_B = new int[]{
        16843074, 2130969813, 2130969814, 2130969815};
    /**
     * All seven elements come from the smaller range. IDS_D starts with the same first element.
     */
    public static final int[] IDS_C = new int[]{
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] IDS_D = new int[]{
        16842804, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968980, 2130968981,
        2130968982, 2130968983, 2130968985, 2130968986, 2130968987, 2130968988, 2130969005, 2130969062,
        2130969098, 2130969108, 2130969225, 2130969304, 2130969727, 2130969782};
    /**
     * 127 elements, the most of any array here. Two come from the smaller range and the rest from
     * the larger range, all in ascending order.
     */
    public static final int[] IDS_E = new int[]{
        16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
        2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
        2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
        2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
        2130968609, 2130968610, 2130968615, 2130968620, 2130968621, 2130968622, 2130968623, 2130968644,
        2130968702, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968734, 2130968735,
        2130968762, 2130968773, 2130968829, 2130968830, 2130968831, 2130968833, 2130968834, 2130968835,
        2130968836, 2130968861, 2130968863, 2130968885, 2130968917, 2130968964, 2130968965, 2130968966,
        2130968970, 2130968975, 2130968993, 2130968994, 2130968998, 2130968999, 2130969000, 2130969146,
        2130969164, 2130969307, 2130969308, 2130969309, 2130969310, 2130969313, 2130969314, 2130969315,
        2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969501, 2130969502,
        2130969503, 2130969523, 2130969525, 2130969540, 2130969542, 2130969543, 2130969544, 2130969574,
        2130969575, 2130969576, 2130969577, 2130969621, 2130969622, 2130969673, 2130969750, 2130969752,
        2130969753, 2130969754, 2130969756, 2130969757, 2130969758, 2130969759, 2130969770, 2130969771,
        2130969839, 2130969840, 2130969842, 2130969843, 2130969881, 2130969895, 2130969896, 2130969897,
        2130969898, 2130969899, 2130969900, 2130969901, 2130969902, 2130969903, 2130969904};
    public static final int[] IDS_F = new int[]{
        2130968642, 2130968655, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968671,
        2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679,
        2130968680, 2130968681, 2130969148, 2130969149, 2130969224, 2130969380, 2130969384, 2130969480,
        2130969482, 2130969879, 2130969880};
    public static final int[] IDS_G = new int[]{
        16843065, 2130969137, 2130969171, 2130969177, 2130969410, 2130969595, 2130969597, 2130969851,
        2130969854, 2130969861};
    public static final int[] IDS_H = new int[]{
        2130968619, 2130968663, 2130969001, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051,
        2130969052, 2130969053, 2130969141, 2130969406, 2130969469, 2130969493, 2130969495, 2130969496,
        2130969554};
    public static final int[] IDS_I = new int[]{
        16843072, 2130968891, 2130969191, 2130969582, 2130969590};
    /**
     * Its first five elements match the first five of IDS_g5, the three smaller-range numbers and
     * then two larger ones.
     */
    public static final int[] IDS_J = new int[]{
        16843039, 16843040, 16843840, 2130968663, 2130968688, 2130968689, 2130968690, 2130968691,
        2130968692, 2130968694, 2130968695, 2130968696, 2130968697, 2130969115, 2130969327, 2130969328,
        2130969329, 2130969493, 2130969495, 2130969496, 2130969500, 2130969582, 2130969590, 2130969594};
    public static final int[] IDS_h0 = new int[]{2130968624};
    public static final int[] IDS_i0 = new int[]{2130969539, 2130969593};
    public static final int[] IDS_j0 = new int[]{
        16843071, 16843072, 2130968738, 2130968739, 2130968740, 2130968742, 2130968743, 2130968744,
        2130968908, 2130968909, 2130968911, 2130968912, 2130968914};
    /**
     * Eleven consecutive numbers: the last equals the first plus 10.
     */
    public static final int[] IDS_k0 = new int[]{
        2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753,
        2130968754, 2130968755, 2130968756};
    public static final int[] IDS_m0 = new int[]{
        16843016, 2130968759, 2130968760, 2130968761};
    public static final int[] IDS_n0 = new int[]{
        16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968765, 2130968766,
        2130968770, 2130968771, 2130968774, 2130968775, 2130968776, 2130968778, 2130968779, 2130968780,
        2130968781, 2130968782, 2130968783, 2130968784, 2130968789, 2130968790, 2130968791, 2130968793,
        2130968809, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968815, 2130969017,
        2130969138, 2130969152, 2130969156, 2130969556, 2130969582, 2130969590, 2130969600, 2130969772,
        2130969788};
    public static final int[] IDS_c1 = new int[]{
        2130968764, 2130968785, 2130968786, 2130968787, 2130969579, 2130969612, 2130969613};
    public static final int[] IDS_d1 = new int[]{2130969172, 2130969175, 2130969176};
    public static final int[] IDS_e1 = new int[]{2130968805, 2130968808};
    public static final int[] IDS_h1 = new int[]{2130968806, 2130969358, 2130969580};
    public static final int[] IDS_l1 = new int[]{
        2130968820, 2130968821, 2130968822, 2130968915, 2130969031, 2130969032, 2130969033, 2130969034,
        2130969035, 2130969036, 2130969037, 2130969038, 2130969046, 2130969110, 2130969383, 2130969568,
        2130969570, 2130969652, 2130969822, 2130969824, 2130969825, 2130969832, 2130969835, 2130969838};
    public static final int[] IDS_K1 = new int[]{2130969234, 2130969235};
    public static final int[] IDS_N1 = new int[]{16843173, 16843551,
        16844359, 2130968625, 2130969220};
    /**
     * All four elements also appear in IDS_I3, and the first two start both arrays.
     */
    public static final int[] IDS_O1 = new int[]{
        16843015, 2130968726, 2130968736, 2130968737};
    /**
     * Holds 124 elements. IDS_P1, IDS_Q1, IDS_S1 and IDS_x2 all carry a long ascending block that
     * begins at 2130969236, but the blocks are not identical.
     */
    public static final int[] IDS_P1 = new int[]{
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
        16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631,
        2130968683, 2130968684, 2130968685, 2130968758, 2130968897, 2130968898, 2130968979, 2130969078,
        2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
        2130969087, 2130969088, 2130969089, 2130969090, 2130969092, 2130969093, 2130969094, 2130969095,
        2130969096, 2130969128, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
        2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249,
        2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
        2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
        2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
        2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281,
        2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290,
        2130969291, 2130969294, 2130969299, 2130969460, 2130969461, 2130969509, 2130969516, 2130969521,
        2130969534, 2130969535, 2130969536, 2130969864, 2130969866, 2130969868, 2130969886};
    /**
     * Holds 115 elements. Its block from 2130969236 through 2130969281 has no gap, as in IDS_P1,
     * but its smaller-range part differs from IDS_P1's.
     */
    public static final int[] IDS_Q1 = new int[]{
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
        16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
        16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968683, 2130968684, 2130968685,
        2130968758, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801, 2130968894, 2130968897,
        2130968898, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
        2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969092, 2130969093,
        2130969094, 2130969095, 2130969096, 2130969128, 2130969228, 2130969236, 2130969237, 2130969238,
        2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
        2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
        2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
        2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
        2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278,
        2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287,
        2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969295, 2130969299};
    public static final int[] IDS_R1 = new int[]{2130968900, 2130969520};
    /**
     * Holds 123 elements. It lacks 2130969254 and 2130969277, which IDS_P1 and IDS_Q1 both
     * contain, so code must not assume these long arrays share an identical middle block.
     */
    public static final int[] IDS_S1 = new int[]{
        16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
        16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
        16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
        2130968628, 2130968631, 2130968683, 2130968684, 2130968685, 2130968758, 2130968893, 2130968897,
        2130968898, 2130968963, 2130968979, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082,
        2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
        2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969128, 2130969236, 2130969237,
        2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245,
        2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253,
        2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262,
        2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270,
        2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969278, 2130969279,
        2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288,
        2130969289, 2130969290, 2130969291, 2130969294, 2130969299, 2130969460, 2130969461, 2130969509,
        2130969516, 2130969521, 2130969536, 2130969640, 2130969866, 2130969868};
    public static final int[] IDS_T1 = new int[]{2130969219, 2130969650};
    public static final int[] IDS_U1 = new int[]{
        16842931, 2130969231, 2130969232, 2130969233, 2130969282, 2130969292, 2130969293};
    public static final int[] IDS_V1 = new int[]{
        2130968641, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968949,
        2130968950, 2130968951, 2130969408};
    public static final int[] IDS_W1 = new int[]{
        2130968639, 2130968640, 2130968682, 2130968828, 2130968984, 2130969114, 2130969620, 2130969794};
    /**
     * Its one element appears in at least ten other arrays, among them IDS_a, IDS_k, IDS_H, IDS_D4
     * and IDS_o5.
     */
    public static final int[] IDS_X1 = new int[]{2130969001};
    public static final int[] IDS_Y1 = new int[]{
        2130968819, 2130969001, 2130969039, 2130969040, 2130969138, 2130969600, 2130969604};
    /**
     * Its first element, alone, makes up IDS_d2.
     */
    public static final int[] IDS_Z1 = new int[]{2130968686, 2130968687};
    public static final int[] IDS_c2 = new int[]{
        16842766, 2130968663, 2130968664, 2130968701, 2130969001, 2130969017, 2130969054, 2130969055,
        2130969138, 2130969150, 2130969382, 2130969531, 2130969556, 2130969582, 2130969590, 2130969600,
        2130969875};
    public static final int[] IDS_d2 = new int[]{2130968686};
    public static final int[] IDS_f2 = new int[]{2130969208, 2130969305};
    /**
     * Eight consecutive numbers, running from 2130969099 to 2130969106.
     */
    public static final int[] IDS_g2 = new int[]{
        2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106};
    public static final int[] IDS_h2 = new int[]{
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969097, 2130969107, 2130969108, 2130969109,
        2130969873};
    public static final int[] IDS_i2 = new int[]{16843017, 16843264, 2130969112};
    /**
     * IDS_n2 is this array without its middle element.
     */
    public static final int[] IDS_m2 = new int[]{16842755, 16842960, 16842961};
    public static final int[] IDS_n2 = new int[]{16842755, 16842961};
    /**
     * All twelve elements come from the smaller range.
     */
    public static final int[] IDS_o2 = new int[]{
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
        16844049, 16844050, 16844051};
    public static final int[] IDS_p2 = new int[]{16843173, 16844052};
    public static final int[] IDS_q2 = new int[]{
        2130968627, 2130968698, 2130968720, 2130968916, 2130968937, 2130969165, 2130969166, 2130969167,
        2130969168, 2130969491, 2130969558, 2130969559, 2130969565, 2130969888};
    public static final int[] IDS_r2 = new int[]{
        2130969327, 2130969328, 2130969329, 2130969493, 2130969495, 2130969496, 2130969498, 2130969500};
    public static final int[] IDS_s2 = new int[]{
        16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840, 2130968941, 2130969113, 2130969460, 2130969462, 2130969864, 2130969866,
        2130969868};
    /**
     * IDS_t2 and IDS_v2 both hold 21 elements and agree on the first 16. IDS_v2 then inserts
     * 2130969889 and ends at 2130969893, while IDS_t2 ends at 2130969894.
     */
    public static final int[] IDS_t2 = new int[]{
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968941, 2130969113, 2130969460, 2130969462, 2130969866, 2130969868, 2130969890,
        2130969891, 2130969892, 2130969893, 2130969894};
    public static final int[] IDS_u2 = new int[]{
        2130968941, 2130968979, 2130969113, 2130969217, 2130969462, 2130969509, 2130969511, 2130969512,
        2130969513, 2130969514, 2130969614, 2130969866};
    public static final int[] IDS_v2 = new int[]{
        16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
        16843840, 2130968941, 2130969113, 2130969460, 2130969462, 2130969866, 2130969868, 2130969889,
        2130969890, 2130969891, 2130969892, 2130969893};
    public static final int[] IDS_w2 = new int[]{
        2130969113, 2130969462, 2130969463, 2130969464, 2130969483, 2130969485, 2130969486, 2130969870,
        2130969871, 2130969872, 2130969883, 2130969884, 2130969885};
    /**
     * Lacks 2130969270, which IDS_P1 and IDS_Q1 hold, so its copy of the shared block has a gap.
     */
    public static final int[] IDS_x2 = new int[]{
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
        2130968683, 2130968684, 2130968685, 2130968758, 2130968897, 2130968898, 2130969128, 2130969236,
        2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244,
        2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252,
        2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
        2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
        2130969269, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277,
        2130969278, 2130969279, 2130969280, 2130969281, 2130969283, 2130969284, 2130969285, 2130969286,
        2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969294, 2130969299, 2130969381,
        2130969386, 2130969409, 2130969413};
    public static final int[] IDS_y2 = new int[]{
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968968, 2130968973, 2130969404, 2130969598};
    public static final int[] IDS_z2 = new int[]{
        16842931, 16842996, 16842997, 16843137};
    public static final int[] IDS_A2 = new int[]{2130969169, 2130969173, 2130969860};
    public static final int[] IDS_B2 = new int[]{16843436, 16843437};
    public static final int[] IDS_C2 = new int[]{
        2130968656, 2130968657, 2130968658, 2130968659, 2130968663};
    /**
     * Six consecutive numbers.
     */
    public static final int[] IDS_D2 = new int[]{
        2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335};
    public static final int[] IDS_E2 = new int[]{
        16843296, 16843916, 2130968992, 2130969607, 2130969608, 2130969609, 2130969610};
    public static final int[] IDS_M2 = new int[]{
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968663, 2130968664, 2130968925,
        2130969001, 2130969151, 2130969153, 2130969154, 2130969155, 2130969157, 2130969158, 2130969556,
        2130969582, 2130969590, 2130969653, 2130969654, 2130969837};
    public static final int[] IDS_h3 = new int[]{
        16842766, 2130968763, 2130969579, 2130969613};
    /**
     * Its last element, 2130969911, is the largest number in any array. It stays below the int
     * limit of 2147483647 by 16513736, so it fits as a plain int literal.
     */
    public static final int[] IDS_m3 = new int[]{
        16843277, 2130968663, 2130968952, 2130968953, 2130968954, 2130968955, 2130969475, 2130969541,
        2130969909, 2130969910, 2130969911};
    public static final int[] IDS_w3 = new int[]{
        16843191, 16843192, 16843193, 16843194, 2130969189, 2130969201, 2130969202, 2130969209,
        2130969210, 2130969215};
    public static final int[] IDS_H3 = new int[]{
        16843237, 2130968741, 2130968765, 2130968767, 2130968768, 2130968769, 2130968770, 2130969556,
        2130969582, 2130969590, 2130969644, 2130969653, 2130969654};
    public static final int[] IDS_I3 = new int[]{
        16843015, 2130968726, 2130968728, 2130968730, 2130968731, 2130968736, 2130968757, 2130968772,
        2130969018, 2130969025, 2130969877};
    /**
     * Its two numbers lie in the gap of IDS_u, which holds 2130969642, 2130969643, 2130969647 and
     * 2130969648.
     */
    public static final int[] IDS_T3 = new int[]{2130969645, 2130969646};
    public static final int[] IDS_U3 = new int[]{
        2130968969, 2130968971, 2130968972, 2130968974, 2130969226};
    /**
     * Its second element, alone, makes up IDS_F5. Both of its elements also appear in IDS_I3.
     */
    public static final int[] IDS_V3 = new int[]{2130968736, 2130969877};
    /**
     * Both elements also appear together in several other arrays, among them IDS_I, IDS_J, IDS_n0
     * and IDS_Y5. IDS_A4 holds only the first of the two.
     */
    public static final int[] IDS_Y3 = new int[]{2130969582, 2130969590};
    public static final int[] IDS_b4 = new int[]{
        2130969798, 2130969799, 2130969800, 2130969801, 2130969855, 2130969856, 2130969857};
    /**
     * Differs from IDS_g4 only in its first element; the last two match.
     */
    public static final int[] IDS_c4 = new int[]{16843958, 16844159, 2130969304};
    public static final int[] IDS_g4 = new int[]{16842804, 16844159, 2130969304};
    public static final int[] IDS_k4 = new int[]{2130968663, 2130968807, 2130969218};
    public static final int[] IDS_l4 = new int[]{
        2130969323, 2130969325, 2130969469, 2130969662, 2130969823};
    public static final int[] IDS_r4 = new int[]{
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] IDS_s4 = new int[]{
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
        16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968901,
        2130969157, 2130969158, 2130969481, 2130969596, 2130969845};
    public static final int[] IDS_t4 = new int[]{
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969530, 2130969655};
    /**
     * Six consecutive numbers.
     */
    public static final int[] IDS_u4 = new int[]{
        2130969414, 2130969415, 2130969416, 2130969417, 2130969418, 2130969419};
    public static final int[] IDS_v4 = new int[]{
        2130968628, 2130968631, 2130968979, 2130969459, 2130969461, 2130969509, 2130969534, 2130969535,
        2130969536, 2130969866};
    public static final int[] IDS_w4 = new int[]{2130969484, 2130969487};
    public static final int[] IDS_x4 = new int[]{
        2130968634, 2130968938, 2130969228, 2130969420, 2130969460, 2130969601};
    public static final int[] IDS_y4 = new int[]{2130968956, 2130969229};
    public static final int[] IDS_z4 = new int[]{2130969724, 2130969725, 2130969726};
    public static final int[] IDS_A4 = new int[]{
        16843093, 16843097, 16843173, 2130969326, 2130969582};
    public static final int[] IDS_B4 = new int[]{
        2130968614, 2130968663, 2130969001, 2130969187, 2130969188, 2130969193, 2130969194, 2130969198,
        2130969199, 2130969200, 2130969212, 2130969213, 2130969214, 2130969215, 2130969223, 2130969405};
    public static final int[] IDS_C4 = new int[]{
        2130969131, 2130969196, 2130969407, 2130969493, 2130969498, 2130969500, 2130969582, 2130969590};
    public static final int[] IDS_D4 = new int[]{
        16842931, 16842964, 16842973, 16843039, 2130968704, 2130968971, 2130968972, 2130968990,
        2130969001, 2130969131, 2130969188, 2130969190, 2130969192, 2130969193, 2130969194, 2130969195,
        2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207,
        2130969211, 2130969213, 2130969215, 2130969216, 2130969405, 2130969582, 2130969590, 2130969656,
        2130969657, 2130969658, 2130969659, 2130969846};
    public static final int[] IDS_E4 = new int[]{2130968804, 2130969723};
    public static final int[] IDS_F4 = new int[]{
        2130968643, 2130968976, 2130968977, 2130968978, 2130969303, 2130969377, 2130969385, 2130969465,
        2130969473, 2130969489, 2130969557, 2130969625, 2130969626, 2130969627, 2130969628, 2130969629,
        2130969847, 2130969848, 2130969849};
    /**
     * Its first element also appears in IDS_z5.
     */
    public static final int[] IDS_G4 = new int[]{16843126, 16843465, 2130969490};
    public static final int[] IDS_H4 = new int[]{2130969641};
    public static final int[] IDS_I4 = new int[]{
        16842972, 16843551, 2130969270, 2130969460, 2130969886};
    public static final int[] IDS_J4 = new int[]{2130969358};
    public static final int[] IDS_L4 = new int[]{2130969411, 2130969878};
    public static final int[] IDS_M4 = new int[]{2130969492, 2130969499};
    public static final int[] IDS_N4 = new int[]{
        16842948, 16842987, 16842993, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
        2130969230, 2130969555, 2130969619, 2130969631};
    public static final int[] IDS_P4 = new int[]{2130969181};
    public static final int[] IDS_Q4 = new int[]{2130968693};
    public static final int[] IDS_S4 = new int[]{
        16842804, 16843087, 16843088, 2130968663, 2130968957, 2130968959, 2130969001, 2130969111,
        2130969139, 2130969469, 2130969653, 2130969654, 2130969821};
    public static final int[] IDS_T4 = new int[]{
        16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629, 2130968630,
        2130968645, 2130968652, 2130968663, 2130968809, 2130968890, 2130968958, 2130969116, 2130969131,
        2130969139, 2130969159, 2130969227, 2130969537, 2130969538, 2130969571, 2130969572, 2130969573,
        2130969660, 2130969669, 2130969876, 2130969887};
    /**
     * Ten numbers from 2130968920 to 2130968930 with 2130968925 skipped. IDS_M2 holds that skipped
     * number.
     */
    public static final int[] IDS_U4 = new int[]{
        2130968920, 2130968921, 2130968922, 2130968923, 2130968924, 2130968926, 2130968927, 2130968928,
        2130968929, 2130968930};
    public static final int[] IDS_f5 = new int[]{
        2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968914, 2130969582,
        2130969590, 2130969653, 2130969654};
    public static final int[] IDS_g5 = new int[]{
        16843039, 16843040, 16843840, 2130968663, 2130968688, 2130968919, 2130969582, 2130969590};
    public static final int[] IDS_m5 = new int[]{
        16842766, 16842788, 16843078, 16843486, 16843487, 2130969129, 2130969130, 2130969221, 2130969222,
        2130969412, 2130969795, 2130969796, 2130969797, 2130969802, 2130969803, 2130969804, 2130969808,
        2130969809, 2130969810, 2130969811, 2130969812, 2130969816, 2130969817, 2130969818, 2130969851,
        2130969852, 2130969853, 2130969858, 2130969859, 2130969860};
    public static final int[] IDS_n5 = new int[]{
        2130969616, 2130969617, 2130969618};
    public static final int[] IDS_o5 = new int[]{
        16843039, 2130968612, 2130968632, 2130968660, 2130968663, 2130968664, 2130969001, 2130969378,
        2130969582, 2130969590};
    public static final int[] IDS_z5 = new int[]{
        16842930, 16843126, 16843131, 16843362, 2130969524};
    public static final int[] IDS_A5 = new int[]{16842960, 2130968899};
    public static final int[] IDS_B5 = new int[]{
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] IDS_C5 = new int[]{16843161};
    public static final int[] IDS_D5 = new int[]{2130968960};
    public static final int[] IDS_E5 = new int[]{
        16843044, 16843045, 16843074, 2130969602, 2130969624, 2130969671, 2130969672, 2130969674,
        2130969805, 2130969806, 2130969807, 2130969850, 2130969862, 2130969863};
    public static final int[] IDS_F5 = new int[]{2130969877};
    public static final int[] IDS_G5 = new int[]{16842754, 16842994, 16843087};
    /**
     * 27 numbers from 2130969675 to 2130969703 with 2130969697 and 2130969700 skipped, so an
     * element's value cannot be derived from its index.
     */
    public static final int[] IDS_H5 = new int[]{
        2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969680, 2130969681, 2130969682,
        2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689, 2130969690,
        2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969698, 2130969699,
        2130969701, 2130969702, 2130969703};
    /**
     * Its last four elements are also the last four of IDS_D.
     */
    public static final int[] IDS_I5 = new int[]{
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
        16843108, 16843692, 16844165, 2130969098, 2130969108, 2130969727, 2130969782};
    public static final int[] IDS_W5 = new int[]{2130969777};
    public static final int[] IDS_Y5 = new int[]{
        16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968709, 2130968710,
        2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718,
        2130968719, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968939,
        2130968940, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013,
        2130969014, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969026,
        2130969027, 2130969030, 2130969133, 2130969134, 2130969135, 2130969136, 2130969142, 2130969143,
        2130969144, 2130969145, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508, 2130969517,
        2130969518, 2130969519, 2130969527, 2130969528, 2130969529, 2130969582, 2130969590, 2130969633,
        2130969634, 2130969635, 2130969636, 2130969637, 2130969638, 2130969639, 2130969666, 2130969667,
        2130969668};
    public static final int[] IDS_t7 = new int[]{
        16842804, 2130969015, 2130969016};
    /**
     * Contains the six consecutive numbers 2130968902 to 2130968907, which IDS_a also holds.
     */
    public static final int[] IDS_x7 = new int[]{
        16842927, 16843072, 2130968727, 2130968817, 2130968818, 2130968902, 2130968903, 2130968904,
        2130968905, 2130968906, 2130968907, 2130969322, 2130969324, 2130969379, 2130969405, 2130969467,
        2130969468, 2130969524, 2130969661, 2130969663, 2130969664, 2130969822, 2130969826, 2130969827,
        2130969828, 2130969829, 2130969830, 2130969831, 2130969833, 2130969834};
    public static final int[] IDS_y7 = new int[]{
        16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968663, 2130969599};
    /**
     * Every element here also appears in IDS_s2, which adds 16843551 and larger-range numbers.
     */
    public static final int[] IDS_z7 = new int[]{
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
        16843770, 16843840, 2130969864};
    public static final int[] IDS_A7 = new int[]{
        16842960, 2130968651, 2130968895, 2130968896, 2130968995, 2130969229, 2130969457, 2130969509,
        2130969632, 2130969865, 2130969867};
    /**
     * Its first element is also the last element of IDS_A5.
     */
    public static final int[] IDS_B7 = new int[]{
        2130968899, 2130969550, 2130969551, 2130969552, 2130969553};
    /**
     * Its first element, 16842752, is the smallest number in any array.
     */
    public static final int[] IDS_C7 = new int[]{
        16842752, 16842970, 2130969494, 2130969497, 2130969793};
    public static final int[] IDS_D7 = new int[]{
        16842964, 2130968663, 2130968664};
    public static final int[] IDS_E7 = new int[]{16842948};
    /**
     * Last array built by the class initializer; all three elements come from the smaller range.
     */
    public static final int[] IDS_F7 = new int[]{
        16842960, 16842994, 16842995};

}
