/*
 * Holds integer ids for dimension resources, which code hands to Android's Resources methods such
 * as getDimension or getDimensionPixelSize to get an actual size. Every value shares the prefix
 * 0x7f07, and the low 16 bits hold an index that rises by exactly one from each field to the next,
 * from 0 at Header_height to 0x1da at _188mk. Fields appear in plain character-code order of their
 * names, not numeric order, so a field's position and id follow from its spelling alone. There are
 * no methods and no mutable state; each field is a compile-time constant.
 */
package add_more.Login;

/**
 * Final, so it cannot be subclassed, and every field is a public static final int set from a
 * literal, which javac copies into each class that reads it. Changing a value here therefore has
 * no effect on callers compiled earlier until they are rebuilt. The ids only mean something
 * alongside the resource table packaged with the app: an id that table lacks makes Resources throw
 * NotFoundException, and a mismatched table can resolve an id to a different dimension without any
 * error.
 */
public final class R$dimen {

	/**
	 * The one name without a leading underscore. 'H' (0x48) sorts before '_' (0x5f), so it takes
	 * index 0 and the id 0x7f070000, ahead of every numeric name.
	 */
	public static final int Header_height=0x7f070000;

	/**
	 * Java identifiers cannot start with a digit, so each numeric name carries a leading
	 * underscore, with its number and suffix kept as they stand. The four-digit run starts here at
	 * index 1. Because of the string ordering, _1000mk through _1009mk all come before the shorter
	 * _100mk.
	 */
	public static final int _1000mk=0x7f070001;
	public static final int _1001mk=0x7f070002;
	public static final int _1002mk=0x7f070003;
	public static final int _1003mk=0x7f070004;
	public static final int _1004mk=0x7f070005;
	public static final int _1005mk=0x7f070006;
	public static final int _1006mk=0x7f070007;
	public static final int _1007mk=0x7f070008;
	public static final int _1008mk=0x7f070009;
	/**
	 * A worked check of the index rule: the low half of 0x7f07000a is 0x000a, which is 10. That is
	 * this field's position when Header_height counts as 0, just as _1000mk at position 1 has
	 * 0x7f070001.
	 */
	public static final int _1009mk=0x7f07000a;
	/**
	 * Placed after _1009mk, not before it: comparing "_100mk" with "_1009mk" at their fifth
	 * character pits 'm' (0x6d) against '9' (0x39), and the digit is smaller. From 100 to 127 each
	 * number N fills twelve slots, _N0mk to _N9mk, then _Nmk, then _Nsdp. So _101mk sits at 0x17 =
	 * 23, twelve past this field's 0x0b = 11.
	 */
	public static final int _100mk=0x7f07000b;
	/**
	 * Follows _100mk directly because 'm' (0x6d) sorts before 's' (0x73). Wherever a number has
	 * both suffixes, the mk id is the sdp id minus one, here 0x7f07000b and 0x7f07000c.
	 */
	public static final int _100sdp=0x7f07000c;
	public static final int _1010mk=0x7f07000d;
	public static final int _1011mk=0x7f07000e;
	public static final int _1012mk=0x7f07000f;
	public static final int _1013mk=0x7f070010;
	public static final int _1014mk=0x7f070011;
	public static final int _1015mk=0x7f070012;
	public static final int _1016mk=0x7f070013;
	public static final int _1017mk=0x7f070014;
	public static final int _1018mk=0x7f070015;
	public static final int _1019mk=0x7f070016;
	public static final int _101mk=0x7f070017;
	public static final int _101sdp=0x7f070018;
	public static final int _1020mk=0x7f070019;
	public static final int _1021mk=0x7f07001a;
	public static final int _1022mk=0x7f07001b;
	public static final int _1023mk=0x7f07001c;
	public static final int _1024mk=0x7f07001d;
	public static final int _1025mk=0x7f07001e;
	public static final int _1026mk=0x7f07001f;
	public static final int _1027mk=0x7f070020;
	public static final int _1028mk=0x7f070021;
	public static final int _1029mk=0x7f070022;
	public static final int _102mk=0x7f070023;
	public static final int _102sdp=0x7f070024;
	public static final int _1030mk=0x7f070025;
	public static final int _1031mk=0x7f070026;
	public static final int _1032mk=0x7f070027;
	public static final int _1033mk=0x7f070028;
	public static final int _1034mk=0x7f070029;
	public static final int _1035mk=0x7f07002a;
	public static final int _1036mk=0x7f07002b;
	public static final int _1037mk=0x7f07002c;
	public static final int _1038mk=0x7f07002d;
	public static final int _1039mk=0x7f07002e;
	public static final int _103mk=0x7f07002f;
	public static final int _103sdp=0x7f070030;
	public static final int _1040mk=0x7f070031;
	public static final int _1041mk=0x7f070032;
	public static final int _1042mk=0x7f070033;
	public static final int _1043mk=0x7f070034;
	public static final int _1044mk=0x7f070035;
	public static final int _1045mk=0x7f070036;
	public static final int _1046mk=0x7f070037;
	public static final int _1047mk=0x7f070038;
	public static final int _1048mk=0x7f070039;
	public static final int _1049mk=0x7f07003a;
	public static final int _104mk=0x7f07003b;
	public static final int _104sdp=0x7f07003c;
	public static final int _1050mk=0x7f07003d;
	public static final int _1051mk=0x7f07003e;
	public static final int _1052mk=0x7f07003f;
	public static final int _1053mk=0x7f070040;
	public static final int _1054mk=0x7f070041;
	public static final int _1055mk=0x7f070042;
	public static final int _1056mk=0x7f070043;
	public static final int _1057mk=0x7f070044;
	public static final int _1058mk=0x7f070045;
	public static final int _1059mk=0x7f070046;
	public static final int _105mk=0x7f070047;
	public static final int _105sdp=0x7f070048;
	public static final int _1060mk=0x7f070049;
	public static final int _1061mk=0x7f07004a;
	public static final int _1062mk=0x7f07004b;
	public static final int _1063mk=0x7f07004c;
	public static final int _1064mk=0x7f07004d;
	public static final int _1065mk=0x7f07004e;
	public static final int _1066mk=0x7f07004f;
	public static final int _1067mk=0x7f070050;
	public static final int _1068mk=0x7f070051;
	public static final int _1069mk=0x7f070052;
	public static final int _106mk=0x7f070053;
	public static final int _106sdp=0x7f070054;
	public static final int _1070mk=0x7f070055;
	public static final int _1071mk=0x7f070056;
	public static final int _1072mk=0x7f070057;
	public static final int _1073mk=0x7f070058;
	public static final int _1074mk=0x7f070059;
	public static final int _1075mk=0x7f07005a;
	public static final int _1076mk=0x7f07005b;
	public static final int _1077mk=0x7f07005c;
	public static final int _1078mk=0x7f07005d;
	public static final int _1079mk=0x7f07005e;
	public static final int _107mk=0x7f07005f;
	public static final int _107sdp=0x7f070060;
	public static final int _1080mk=0x7f070061;
	public static final int _1081mk=0x7f070062;
	public static final int _1082mk=0x7f070063;
	public static final int _1083mk=0x7f070064;
	public static final int _1084mk=0x7f070065;
	public static final int _1085mk=0x7f070066;
	public static final int _1086mk=0x7f070067;
	public static final int _1087mk=0x7f070068;
	public static final int _1088mk=0x7f070069;
	public static final int _1089mk=0x7f07006a;
	public static final int _108mk=0x7f07006b;
	public static final int _108sdp=0x7f07006c;
	public static final int _1090mk=0x7f07006d;
	public static final int _1091mk=0x7f07006e;
	public static final int _1092mk=0x7f07006f;
	public static final int _1093mk=0x7f070070;
	public static final int _1094mk=0x7f070071;
	public static final int _1095mk=0x7f070072;
	public static final int _1096mk=0x7f070073;
	public static final int _1097mk=0x7f070074;
	public static final int _1098mk=0x7f070075;
	public static final int _1099mk=0x7f070076;
	public static final int _109mk=0x7f070077;
	public static final int _109sdp=0x7f070078;
	/**
	 * _10mk comes only after the whole 100–109 block, because "_10m" meets "_109" at the fourth
	 * character and '9' is smaller than 'm'. Its index is 0x79 = 121, above _1099mk's 0x76 = 118.
	 * Comparing two ids therefore says nothing about the sizes their names suggest.
	 */
	public static final int _10mk=0x7f070079;
	/**
	 * Closes the two-digit pair for 10. It adds two slots between the 109 block and the 110 block,
	 * so _110mk lands at 0x85 = 133 rather than 131.
	 */
	public static final int _10sdp=0x7f07007a;
	public static final int _1100mk=0x7f07007b;
	public static final int _1101mk=0x7f07007c;
	public static final int _1102mk=0x7f07007d;
	public static final int _1103mk=0x7f07007e;
	public static final int _1104mk=0x7f07007f;
	public static final int _1105mk=0x7f070080;
	public static final int _1106mk=0x7f070081;
	public static final int _1107mk=0x7f070082;
	public static final int _1108mk=0x7f070083;
	public static final int _1109mk=0x7f070084;
	public static final int _110mk=0x7f070085;
	public static final int _110sdp=0x7f070086;
	public static final int _1110mk=0x7f070087;
	public static final int _1111mk=0x7f070088;
	public static final int _1112mk=0x7f070089;
	public static final int _1113mk=0x7f07008a;
	public static final int _1114mk=0x7f07008b;
	public static final int _1115mk=0x7f07008c;
	public static final int _1116mk=0x7f07008d;
	public static final int _1117mk=0x7f07008e;
	public static final int _1118mk=0x7f07008f;
	public static final int _1119mk=0x7f070090;
	public static final int _111mk=0x7f070091;
	public static final int _111sdp=0x7f070092;
	public static final int _1120mk=0x7f070093;
	public static final int _1121mk=0x7f070094;
	public static final int _1122mk=0x7f070095;
	public static final int _1123mk=0x7f070096;
	public static final int _1124mk=0x7f070097;
	public static final int _1125mk=0x7f070098;
	public static final int _1126mk=0x7f070099;
	public static final int _1127mk=0x7f07009a;
	public static final int _1128mk=0x7f07009b;
	public static final int _1129mk=0x7f07009c;
	public static final int _112mk=0x7f07009d;
	public static final int _112sdp=0x7f07009e;
	public static final int _1130mk=0x7f07009f;
	public static final int _1131mk=0x7f0700a0;
	public static final int _1132mk=0x7f0700a1;
	public static final int _1133mk=0x7f0700a2;
	public static final int _1134mk=0x7f0700a3;
	public static final int _1135mk=0x7f0700a4;
	public static final int _1136mk=0x7f0700a5;
	public static final int _1137mk=0x7f0700a6;
	public static final int _1138mk=0x7f0700a7;
	public static final int _1139mk=0x7f0700a8;
	public static final int _113mk=0x7f0700a9;
	public static final int _113sdp=0x7f0700aa;
	public static final int _1140mk=0x7f0700ab;
	public static final int _1141mk=0x7f0700ac;
	public static final int _1142mk=0x7f0700ad;
	public static final int _1143mk=0x7f0700ae;
	public static final int _1144mk=0x7f0700af;
	public static final int _1145mk=0x7f0700b0;
	public static final int _1146mk=0x7f0700b1;
	public static final int _1147mk=0x7f0700b2;
	public static final int _1148mk=0x7f0700b3;
	public static final int _1149mk=0x7f0700b4;
	public static final int _114mk=0x7f0700b5;
	public static final int _114sdp=0x7f0700b6;
	public static final int _1150mk=0x7f0700b7;
	public static final int _1151mk=0x7f0700b8;
	public static final int _1152mk=0x7f0700b9;
	public static final int _1153mk=0x7f0700ba;
	public static final int _1154mk=0x7f0700bb;
	public static final int _1155mk=0x7f0700bc;
	public static final int _1156mk=0x7f0700bd;
	public static final int _1157mk=0x7f0700be;
	public static final int _1158mk=0x7f0700bf;
	public static final int _1159mk=0x7f0700c0;
	public static final int _115mk=0x7f0700c1;
	public static final int _115sdp=0x7f0700c2;
	public static final int _1160mk=0x7f0700c3;
	public static final int _1161mk=0x7f0700c4;
	public static final int _1162mk=0x7f0700c5;
	public static final int _1163mk=0x7f0700c6;
	public static final int _1164mk=0x7f0700c7;
	public static final int _1165mk=0x7f0700c8;
	public static final int _1166mk=0x7f0700c9;
	public static final int _1167mk=0x7f0700ca;
	public static final int _1168mk=0x7f0700cb;
	public static final int _1169mk=0x7f0700cc;
	public static final int _116mk=0x7f0700cd;
	public static final int _116sdp=0x7f0700ce;
	public static final int _1170mk=0x7f0700cf;
	public static final int _1171mk=0x7f0700d0;
	public static final int _1172mk=0x7f0700d1;
	public static final int _1173mk=0x7f0700d2;
	public static final int _1174mk=0x7f0700d3;
	public static final int _1175mk=0x7f0700d4;
	public static final int _1176mk=0x7f0700d5;
	public static final int _1177mk=0x7f0700d6;
	public static final int _1178mk=0x7f0700d7;
	public static final int _1179mk=0x7f0700d8;
	public static final int _117mk=0x7f0700d9;
	public static final int _117sdp=0x7f0700da;
	public static final int _1180mk=0x7f0700db;
	public static final int _1181mk=0x7f0700dc;
	public static final int _1182mk=0x7f0700dd;
	public static final int _1183mk=0x7f0700de;
	public static final int _1184mk=0x7f0700df;
	public static final int _1185mk=0x7f0700e0;
	public static final int _1186mk=0x7f0700e1;
	public static final int _1187mk=0x7f0700e2;
	public static final int _1188mk=0x7f0700e3;
	public static final int _1189mk=0x7f0700e4;
	public static final int _118mk=0x7f0700e5;
	public static final int _118sdp=0x7f0700e6;
	public static final int _1190mk=0x7f0700e7;
	public static final int _1191mk=0x7f0700e8;
	public static final int _1192mk=0x7f0700e9;
	public static final int _1193mk=0x7f0700ea;
	public static final int _1194mk=0x7f0700eb;
	public static final int _1195mk=0x7f0700ec;
	public static final int _1196mk=0x7f0700ed;
	public static final int _1197mk=0x7f0700ee;
	public static final int _1198mk=0x7f0700ef;
	public static final int _1199mk=0x7f0700f0;
	public static final int _119mk=0x7f0700f1;
	public static final int _119sdp=0x7f0700f2;
	/**
	 * The two-digit pair for 11 follows the same rule as 10. It falls after _119sdp (0xf2) and
	 * takes 0xf3 and 0xf4, pushing the 120 block up by two more.
	 */
	public static final int _11mk=0x7f0700f3;
	public static final int _11sdp=0x7f0700f4;
	public static final int _1200mk=0x7f0700f5;
	public static final int _1201mk=0x7f0700f6;
	public static final int _1202mk=0x7f0700f7;
	public static final int _1203mk=0x7f0700f8;
	public static final int _1204mk=0x7f0700f9;
	public static final int _1205mk=0x7f0700fa;
	public static final int _1206mk=0x7f0700fb;
	public static final int _1207mk=0x7f0700fc;
	public static final int _1208mk=0x7f0700fd;
	public static final int _1209mk=0x7f0700fe;
	/**
	 * Worked from the layout: 11 for _100mk, plus 12 for each of the twenty numbers 100–119, plus
	 * 2 each for the 10 and 11 pairs, gives 11 + 240 + 4 = 255 = 0xff, which matches.
	 */
	public static final int _120mk=0x7f0700ff;
	/**
	 * The index passes from 255 to 256 here, so the carry reaches the third byte (0x00ff to
	 * 0x0100). Because the whole low 16 bits hold the index, the step is still one and the 0x7f07
	 * prefix stays the same.
	 */
	public static final int _120sdp=0x7f070100;
	public static final int _1210mk=0x7f070101;
	public static final int _1211mk=0x7f070102;
	public static final int _1212mk=0x7f070103;
	public static final int _1213mk=0x7f070104;
	public static final int _1214mk=0x7f070105;
	public static final int _1215mk=0x7f070106;
	public static final int _1216mk=0x7f070107;
	public static final int _1217mk=0x7f070108;
	public static final int _1218mk=0x7f070109;
	public static final int _1219mk=0x7f07010a;
	public static final int _121mk=0x7f07010b;
	public static final int _121sdp=0x7f07010c;
	public static final int _1220mk=0x7f07010d;
	public static final int _1221mk=0x7f07010e;
	public static final int _1222mk=0x7f07010f;
	public static final int _1223mk=0x7f070110;
	public static final int _1224mk=0x7f070111;
	public static final int _1225mk=0x7f070112;
	public static final int _1226mk=0x7f070113;
	public static final int _1227mk=0x7f070114;
	public static final int _1228mk=0x7f070115;
	public static final int _1229mk=0x7f070116;
	public static final int _122mk=0x7f070117;
	public static final int _122sdp=0x7f070118;
	public static final int _1230mk=0x7f070119;
	public static final int _1231mk=0x7f07011a;
	public static final int _1232mk=0x7f07011b;
	public static final int _1233mk=0x7f07011c;
	public static final int _1234mk=0x7f07011d;
	public static final int _1235mk=0x7f07011e;
	public static final int _1236mk=0x7f07011f;
	public static final int _1237mk=0x7f070120;
	public static final int _1238mk=0x7f070121;
	public static final int _1239mk=0x7f070122;
	public static final int _123mk=0x7f070123;
	public static final int _123sdp=0x7f070124;
	public static final int _1240mk=0x7f070125;
	public static final int _1241mk=0x7f070126;
	public static final int _1242mk=0x7f070127;
	public static final int _1243mk=0x7f070128;
	public static final int _1244mk=0x7f070129;
	public static final int _1245mk=0x7f07012a;
	public static final int _1246mk=0x7f07012b;
	public static final int _1247mk=0x7f07012c;
	public static final int _1248mk=0x7f07012d;
	public static final int _1249mk=0x7f07012e;
	public static final int _124mk=0x7f07012f;
	public static final int _124sdp=0x7f070130;
	public static final int _1250mk=0x7f070131;
	public static final int _1251mk=0x7f070132;
	public static final int _1252mk=0x7f070133;
	public static final int _1253mk=0x7f070134;
	public static final int _1254mk=0x7f070135;
	public static final int _1255mk=0x7f070136;
	public static final int _1256mk=0x7f070137;
	public static final int _1257mk=0x7f070138;
	public static final int _1258mk=0x7f070139;
	public static final int _1259mk=0x7f07013a;
	public static final int _125mk=0x7f07013b;
	public static final int _125sdp=0x7f07013c;
	public static final int _1260mk=0x7f07013d;
	public static final int _1261mk=0x7f07013e;
	public static final int _1262mk=0x7f07013f;
	public static final int _1263mk=0x7f070140;
	public static final int _1264mk=0x7f070141;
	public static final int _1265mk=0x7f070142;
	public static final int _1266mk=0x7f070143;
	public static final int _1267mk=0x7f070144;
	public static final int _1268mk=0x7f070145;
	public static final int _1269mk=0x7f070146;
	public static final int _126mk=0x7f070147;
	public static final int _126sdp=0x7f070148;
	public static final int _1270mk=0x7f070149;
	public static final int _1271mk=0x7f07014a;
	public static final int _1272mk=0x7f07014b;
	public static final int _1273mk=0x7f07014c;
	public static final int _1274mk=0x7f07014d;
	public static final int _1275mk=0x7f07014e;
	public static final int _1276mk=0x7f07014f;
	public static final int _1277mk=0x7f070150;
	public static final int _1278mk=0x7f070151;
	public static final int _1279mk=0x7f070152;
	public static final int _127mk=0x7f070153;
	public static final int _127sdp=0x7f070154;
	/**
	 * _1280mk, at 0x155 = 341, is the last four-digit name. From here on only three-digit and
	 * two-digit numbers follow, so entries come as mk/sdp pairs two slots apart, with no
	 * four-digit runs between them.
	 */
	public static final int _1280mk=0x7f070155;
	/**
	 * Follows _1280mk because, after the shared "_128", '0' (0x30) sorts before 'm'. From here
	 * each three-digit number N takes two slots: _Nmk, then _Nsdp.
	 */
	public static final int _128mk=0x7f070156;
	public static final int _128sdp=0x7f070157;
	public static final int _129mk=0x7f070158;
	public static final int _129sdp=0x7f070159;
	/**
	 * The pair for 12 sits after _129sdp at 0x159, taking 0x15a and 0x15b. That is why _130mk
	 * starts at 0x15c = 348 and not 346.
	 */
	public static final int _12mk=0x7f07015a;
	public static final int _12sdp=0x7f07015b;
	public static final int _130mk=0x7f07015c;
	public static final int _130sdp=0x7f07015d;
	public static final int _131mk=0x7f07015e;
	public static final int _131sdp=0x7f07015f;
	public static final int _132mk=0x7f070160;
	public static final int _132sdp=0x7f070161;
	public static final int _133mk=0x7f070162;
	public static final int _133sdp=0x7f070163;
	public static final int _134mk=0x7f070164;
	public static final int _134sdp=0x7f070165;
	public static final int _135mk=0x7f070166;
	public static final int _135sdp=0x7f070167;
	public static final int _136mk=0x7f070168;
	public static final int _136sdp=0x7f070169;
	public static final int _137mk=0x7f07016a;
	public static final int _137sdp=0x7f07016b;
	public static final int _138mk=0x7f07016c;
	public static final int _138sdp=0x7f07016d;
	public static final int _139mk=0x7f07016e;
	public static final int _139sdp=0x7f07016f;
	/**
	 * Same placement for 13: after _139sdp, at 0x170 = 368 and 0x171. Each two-digit pair from 13
	 * to 17 falls after the sdp entry of its last three-digit neighbour, the one ending in 9.
	 */
	public static final int _13mk=0x7f070170;
	public static final int _13sdp=0x7f070171;
	public static final int _140mk=0x7f070172;
	public static final int _140sdp=0x7f070173;
	public static final int _141mk=0x7f070174;
	public static final int _141sdp=0x7f070175;
	public static final int _142mk=0x7f070176;
	public static final int _142sdp=0x7f070177;
	public static final int _143mk=0x7f070178;
	public static final int _143sdp=0x7f070179;
	public static final int _144mk=0x7f07017a;
	public static final int _144sdp=0x7f07017b;
	public static final int _145mk=0x7f07017c;
	public static final int _145sdp=0x7f07017d;
	public static final int _146mk=0x7f07017e;
	public static final int _146sdp=0x7f07017f;
	public static final int _147mk=0x7f070180;
	public static final int _147sdp=0x7f070181;
	public static final int _148mk=0x7f070182;
	public static final int _148sdp=0x7f070183;
	public static final int _149mk=0x7f070184;
	public static final int _149sdp=0x7f070185;
	public static final int _14mk=0x7f070186;
	public static final int _14sdp=0x7f070187;
	/**
	 * A check on the two-slot spacing: _150mk at 0x188 = 392 sits 24 past _140mk's 0x172 = 370,
	 * less the 2 slots of the _14 pair between them. That is 10 numbers × 2 slots plus the 2-slot
	 * pair, 22 in all.
	 */
	public static final int _150mk=0x7f070188;
	public static final int _150sdp=0x7f070189;
	public static final int _151mk=0x7f07018a;
	public static final int _151sdp=0x7f07018b;
	public static final int _152mk=0x7f07018c;
	public static final int _152sdp=0x7f07018d;
	public static final int _153mk=0x7f07018e;
	public static final int _153sdp=0x7f07018f;
	public static final int _154mk=0x7f070190;
	public static final int _154sdp=0x7f070191;
	public static final int _155mk=0x7f070192;
	public static final int _155sdp=0x7f070193;
	public static final int _156mk=0x7f070194;
	public static final int _156sdp=0x7f070195;
	public static final int _157mk=0x7f070196;
	public static final int _157sdp=0x7f070197;
	public static final int _158mk=0x7f070198;
	public static final int _158sdp=0x7f070199;
	public static final int _159mk=0x7f07019a;
	public static final int _159sdp=0x7f07019b;
	public static final int _15mk=0x7f07019c;
	public static final int _15sdp=0x7f07019d;
	public static final int _160mk=0x7f07019e;
	public static final int _160sdp=0x7f07019f;
	public static final int _161mk=0x7f0701a0;
	public static final int _161sdp=0x7f0701a1;
	public static final int _162mk=0x7f0701a2;
	public static final int _162sdp=0x7f0701a3;
	public static final int _163mk=0x7f0701a4;
	public static final int _163sdp=0x7f0701a5;
	public static final int _164mk=0x7f0701a6;
	public static final int _164sdp=0x7f0701a7;
	public static final int _165mk=0x7f0701a8;
	public static final int _165sdp=0x7f0701a9;
	public static final int _166mk=0x7f0701aa;
	public static final int _166sdp=0x7f0701ab;
	public static final int _167mk=0x7f0701ac;
	public static final int _167sdp=0x7f0701ad;
	public static final int _168mk=0x7f0701ae;
	public static final int _168sdp=0x7f0701af;
	public static final int _169mk=0x7f0701b0;
	public static final int _169sdp=0x7f0701b1;
	/**
	 * The pair for 16 follows _169sdp (0x1b1) and takes 0x1b2 and 0x1b3. The next three-digit
	 * block, starting at _170mk, begins at 0x1b4.
	 */
	public static final int _16mk=0x7f0701b2;
	public static final int _16sdp=0x7f0701b3;
	public static final int _170mk=0x7f0701b4;
	public static final int _170sdp=0x7f0701b5;
	public static final int _171mk=0x7f0701b6;
	public static final int _171sdp=0x7f0701b7;
	public static final int _172mk=0x7f0701b8;
	public static final int _172sdp=0x7f0701b9;
	public static final int _173mk=0x7f0701ba;
	public static final int _173sdp=0x7f0701bb;
	public static final int _174mk=0x7f0701bc;
	public static final int _174sdp=0x7f0701bd;
	public static final int _175mk=0x7f0701be;
	public static final int _175sdp=0x7f0701bf;
	public static final int _176mk=0x7f0701c0;
	public static final int _176sdp=0x7f0701c1;
	public static final int _177mk=0x7f0701c2;
	public static final int _177sdp=0x7f0701c3;
	public static final int _178mk=0x7f0701c4;
	public static final int _178sdp=0x7f0701c5;
	public static final int _179mk=0x7f0701c6;
	public static final int _179sdp=0x7f0701c7;
	/**
	 * The pair for 17, at 0x1c8 and 0x1c9, is the last two-digit pair. It sits between _179sdp and
	 * _180mk in both name order and id order.
	 */
	public static final int _17mk=0x7f0701c8;
	public static final int _17sdp=0x7f0701c9;
	public static final int _180mk=0x7f0701ca;
	public static final int _180sdp=0x7f0701cb;
	public static final int _181mk=0x7f0701cc;
	public static final int _181sdp=0x7f0701cd;
	public static final int _182mk=0x7f0701ce;
	public static final int _182sdp=0x7f0701cf;
	public static final int _183mk=0x7f0701d0;
	public static final int _183sdp=0x7f0701d1;
	public static final int _184mk=0x7f0701d2;
	public static final int _184sdp=0x7f0701d3;
	public static final int _185mk=0x7f0701d4;
	public static final int _185sdp=0x7f0701d5;
	public static final int _186mk=0x7f0701d6;
	public static final int _186sdp=0x7f0701d7;
	public static final int _187mk=0x7f0701d8;
	public static final int _187sdp=0x7f0701d9;
	/**
	 * The final field, at 0x7f0701da, index 474. With no gaps from 0 up to here, the class holds
	 * 475 fields, and any id in this range with a low half above 0x1da names none of them.
	 */
	public static final int _188mk=0x7f0701da;
}
