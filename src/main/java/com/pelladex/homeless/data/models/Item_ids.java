/*
 * Numeric ids for buyable items and skills, grouped by category. Each group uses its own thousand
 * block: 5000s for living, 6000s for transport, 7000s for weapons, 8000s for education and 9000s
 * for combat skills. Special skills use 81 to 86.
 */
package com.pelladex.homeless.data.models;

/**
 * The fields are static but not final, so any code can reassign an id. Player.addItems keys its
 * display names by these values.
 */
public class Item_ids {

    //    Transport
    public static int
            T_BAREFOOT = 6001, T_SHOES = 6002, T_BICYCLE = 6003, T_CAR = 6004, T_TRUCK = 6005, T_TOWN_CAR = 6006,
            T_HELICOPTER = 6007;


    //    Living
    public static int L_CARDBOARD_BOX = 5001, L_RENT_BASEMENT = 5002, L_RENT_APARTMENT = 5003, L_BUY_HOUSE = 5004,
            L_BUY_CONDO = 5005, L_BUY_MANSION = 5006;

    //    Weapons
    public static int W_KNIFE = 7001, W_GUN = 7002, W_RIFLE = 7003, W_EXPLOSIVES = 7004;

    //    Education
    public static int E_BASIC_MATHEMATICS = 8001, E_STUDY_AT_SCHOOL = 8002, E_MASONRY_TRAINING = 8003,
            E_STUDY_AT_COLLEGE = 8004, E_STUDY_AT_UNIVERSITY = 8005;

    //    CombatSkills (Weapon And Thievery)
    public static int CS_WGANGSTER = 9001, CS_WKILLER = 9002, CS_WHITMAN = 9003, CS_TPICKPOCKET = 9004, CS_TBURGLAR = 9005,
            CS_TMASTERTHIEF = 9006;

    // Special Skills (Drive etc)
    public static int SS_DRIVING_LICENSE = 81, SS_LIQUOR_LICENSE = 82, SS_LEARN_BUSINESS = 83, SS_LEARN_LAWS = 84,
            SS_LEARN_ACCOUNTING = 85, SS_LEARN_MANAGEMENT = 86;

}
