/*
 * Holds two static lists of integer codes for the IRC model 22 rules, checked typically by
 * membership. Both are mutable LinkedLists shared by every caller, so an add or remove anywhere
 * changes what all code sees. COD_PAISES_COM_CDT is also not final, so the whole list can be
 * reassigned. Lookups with contains scan linearly.
 */
package pt.prirotia.taxClient.v2015.irc.util;

import java.util.Arrays;
import java.util.LinkedList;

/**
 * In COD_PAISES, 891 is listed twice, so size() counts it twice while contains() is unaffected.
 * The second list is not in numeric order, so no code may assume sorted entries.
 */
public class Modelo22IRCCommonParameters {
    /**
     * Códigos de Paises
     */
    public static final LinkedList<Integer> COD_PAISES = new LinkedList<Integer>(
            Arrays.asList(4, 8, 10, 12, 16, 20, 24, 28, 31, 32, 36, 40, 44, 48, 50, 51, 52, 56, 60, 64, 68, 70, 72, 74,
                    76, 84, 86, 90, 92, 96, 100, 104, 108, 112, 116, 120, 124, 132, 136, 140, 144, 148, 152, 156, 158,
                    162, 166, 170, 174, 175, 178, 180, 184, 188, 191, 192, 196, 203, 204, 208, 212, 214, 218, 222, 226,
                    231, 232, 233, 234, 238, 239, 242, 246, 248, 250, 254, 258, 260, 262, 266, 268, 270, 275, 276, 278,
                    288, 292, 296, 300, 304, 308, 312, 316, 320, 324, 328, 332, 334, 336, 340, 344, 348, 352, 356, 360,
                    364, 368, 372, 376, 380, 384, 388, 392, 398, 400, 404, 408, 410, 414, 417, 418, 422, 426, 428, 430,
                    434, 438, 440, 442, 446, 450, 454, 458, 462, 466, 470, 474, 478, 480, 484, 492, 496, 498, 499, 500,
                    504, 508, 512, 516, 520, 524, 528, 530, 531, 533, 534, 535, 540, 548, 554, 558, 562, 566, 570, 574,
                    578, 580, 581, 583, 584, 585, 586, 591, 598, 600, 604, 608, 612, 616, 620, 624, 626, 630, 634, 638,
                    642, 643, 646, 652, 654, 659, 660, 662, 666, 670, 674, 678, 682, 686, 688, 690, 694, 702, 703, 704,
                    705, 706, 710, 716, 724, 728, 729, 732, 736, 740, 744, 748, 752, 756, 760, 762, 764, 768, 772, 776,
                    780, 784, 788, 792, 795, 796, 798, 800, 804, 807, 810, 818, 826, 830, 831, 832, 833, 834, 840, 850,
                    854, 858, 860, 862, 876, 882, 887, 891, 891, 894, 900, 901, 956));

    /**
     * Códigos de Paises com CDT
     */
    public static LinkedList<Integer> COD_PAISES_COM_CDT = new LinkedList<Integer>(Arrays.asList(710, 276, 12, 40, 56,
            76, 100, 132, 124, 152, 156, 196, 170, 410, 192, 208, 784, 703, 705, 724, 840, 233, 246, 250, 300, 624,
            528, 344, 348, 356, 360, 372, 352, 376, 380, 392, 414, 428, 440, 442, 446, 470, 504, 484, 508, 498, 578,
            591, 586, 604, 616, 634, 826, 203, 642, 643, 702, 752, 756, 788, 792, 804, 858, 862));

}
