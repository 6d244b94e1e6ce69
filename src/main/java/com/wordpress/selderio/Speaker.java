/*
 * Picks a random Spanish table-talk phrase for the card game Mus, given a numeric play type. The
 * single static method draws nextInt(10) from the shared Game.rnd and combines it with the play
 * type into a case index. A large switch then maps each index to a phrase. Within a play type's
 * ten cases, a phrase repeated across several of them is proportionally more likely to be chosen.
 * Some phrases embed the current values of Game's static bet fields, so those fields must hold the
 * right amount before the call. Indices with no case produce an empty string.
 */
package com.wordpress.selderio;

/**
 * Holds no state of its own. Its only member is a static method that reads the random source and
 * the bet amounts from static fields of Game, so every caller draws from whatever object Game.rnd
 * refers to at the time of the call.
 */
public class Speaker {

    /**
     * Treats playType as the number of a block of ten consecutive cases, playType * 10 through
     * playType * 10 + 9. The play type selects the block and the random draw selects a slot inside
     * it. Blocks exist for play types 0 to 50. Only the phrases in each block say what a number
     * means, with no named constants, so callers must pass exactly the integer whose block holds
     * the phrases they want. The result may contain \n line breaks, and it is "" when the index
     * matches no case.
     */
    public static String getPhrase(int playType) {

        // x picks the slot inside the block. The block arithmetic depends on x staying within 0 to
        // 9. A value of 10 would reach the first slot of the next play type's block, and a
        // negative value would reach the previous block. For example, playType 3 with x 7 gives
        // index 37 and the phrase "Dame 2 reyes".
        int x = Game.rnd.nextInt(10);

        // Each play type has ten phrase variants; one is picked at random
        int y = (playType * 10) + x;

        // The switch has no default branch, so frase keeps this empty value whenever the index
        // matches no case. This happens for any negative playType, because y is then negative:
        // playType -1 with x 9 gives y -1. It also happens for playType 51 or more: 51 * 10 = 510,
        // which is past the last case, 509.
        String frase = "";

        // There are exactly 510 cases, 0 to 509, and each one only assigns frase and breaks, so no
        // case falls through into the next. playType * 10 is int arithmetic and can wrap for very
        // large inputs. playType 429496730 times 10 is 4294967300, which wraps to 4, so y becomes
        // 4 + x. That lands in block 0 or 1 and returns a real phrase instead of "".
        switch (y) {
            // Play type 0, calling for Mus, gives these odds: "Mus" 3 in 10, "Me doy Mus" and "Yo
            // quiero Mus" 2 in 10 each, and "Musete", "Mus por favor" and "Para mí Mus" 1 in 10
            // each. Weight comes only from how many of the ten slots repeat a string. To change a
            // phrase's odds, change how many cases carry it, and keep all ten cases so no slot
            // returns "".
            case 0:
                frase = "Mus";
                break;
            case 1:
                frase = "Mus";
                break;
            case 2:
                frase = "Mus";
                break;
            case 3:
                frase = "Me doy Mus";
                break;
            case 4:
                frase = "Me doy Mus";
                break;
            case 5:
                frase = "Musete";
                break;
            case 6:
                frase = "Mus por favor";
                break;
            case 7:
                frase = "Yo quiero Mus";
                break;
            case 8:
                frase = "Yo quiero Mus";
                break;
            case 9:
                frase = "Para mí Mus";
                break;
            // Play type 1, refusing Mus, is an even split: "No hay Mus" fills cases 10 to 14 and
            // "Corto el Mus" fills 15 to 19. For example, x 6 gives index 16 and returns "Corto el
            // Mus". Block 50 holds the same two phrases plus two more, at different odds.
            case 10:
                frase = "No hay Mus";
                break;
            case 11:
                frase = "No hay Mus";
                break;
            case 12:
                frase = "No hay Mus";
                break;
            case 13:
                frase = "No hay Mus";
                break;
            case 14:
                frase = "No hay Mus";
                break;
            case 15:
                frase = "Corto el Mus";
                break;
            case 16:
                frase = "Corto el Mus";
                break;
            case 17:
                frase = "Corto el Mus";
                break;
            case 18:
                frase = "Corto el Mus";
                break;
            case 19:
                frase = "Corto el Mus";
                break;
            // Play types 2 to 5 ask for one, two, three or four replacement cards, so the play
            // type is the card count plus one. In this block for one card, "Dame 1" sits in slots
            // 21 and 22, making it 2 in 10. The other eight phrases appear once each.
            case 20:
                frase = "Quiero 1";
                break;
            case 21:
                frase = "Dame 1";
                break;
            case 22:
                frase = "Dame 1";
                break;
            case 23:
                frase = "Para mí 1";
                break;
            case 24:
                frase = "Sólo 1";
                break;
            case 25:
                frase = "Necesito 1";
                break;
            case 26:
                frase = "Échame 1";
                break;
            case 27:
                frase = "Dame 1 carta";
                break;
            case 28:
                frase = "Dame 1 rey";
                break;
            case 29:
                frase = "Dame 1 buena";
                break;
            // For two cards, "Dame 2" occupies slots 31, 33 and 36, so it comes up 3 times in 10.
            // The seven remaining phrases are each 1 in 10. The repeated entries are not adjacent,
            // so counting a phrase's weight means scanning the whole block rather than a range.
            case 30:
                frase = "Quiero 2";
                break;
            case 31:
                frase = "Dame 2";
                break;
            case 32:
                frase = "Para mí 2";
                break;
            case 33:
                frase = "Dame 2";
                break;
            case 34:
                frase = "Necesito 2";
                break;
            case 35:
                frase = "Échame 2";
                break;
            case 36:
                frase = "Dame 2";
                break;
            case 37:
                frase = "Dame 2 reyes";
                break;
            case 38:
                frase = "Dame 2 buenas";
                break;
            case 39:
                frase = "Dame 2 cartas";
                break;
            // Play type 4 repeats the exact layout of play type 3 with the number 3: "Dame 3" at
            // 41, 43 and 46 gives 3 in 10, and the seven other phrases appear once. Editing one of
            // these two blocks without the other makes their odds diverge.
            case 40:
                frase = "Quiero 3";
                break;
            case 41:
                frase = "Dame 3";
                break;
            case 42:
                frase = "Para mí 3";
                break;
            case 43:
                frase = "Dame 3";
                break;
            case 44:
                frase = "Necesito 3";
                break;
            case 45:
                frase = "Échame 3";
                break;
            case 46:
                frase = "Dame 3";
                break;
            case 47:
                frase = "Dame 3 reyes";
                break;
            case 48:
                frase = "Dame 3 buenas";
                break;
            case 49:
                frase = "Dame 3 cartas";
                break;
            // Play type 5, four cards, is the only card-request block in which all ten phrases
            // differ, so each is 1 in 10. Two of them, "Quiero todas" at 50 + 1 and "Dame todas"
            // at 50 + 3, say "all" instead of the number.
            case 50:
                frase = "Quiero 4";
                break;
            case 51:
                frase = "Quiero todas";
                break;
            case 52:
                frase = "Para mí 4";
                break;
            case 53:
                frase = "Dame todas";
                break;
            case 54:
                frase = "Necesito 4";
                break;
            case 55:
                frase = "Échame 4";
                break;
            case 56:
                frase = "Dame 4";
                break;
            case 57:
                frase = "Dame 4 cartas";
                break;
            case 58:
                frase = "Dame 4 reyes";
                break;
            case 59:
                frase = "Dame 4 buenas";
                break;
            // Play types 6 to 9 are the "Y ..." follow-up versions of the one- to four-card
            // requests, so here the play type is the card count plus five. Blocks 6, 7 and 8 share
            // one shape: "Y para mí n" in 4 slots, "Y yo quiero n" in 2 and "Y yo me doy n" in 4.
            // For example, play type 7 with x 5 gives index 75 and returns "Y yo quiero 2".
            case 60:
                frase = "Y para mí 1";
                break;
            case 61:
                frase = "Y para mí 1";
                break;
            case 62:
                frase = "Y para mí 1";
                break;
            case 63:
                frase = "Y para mí 1";
                break;
            case 64:
                frase = "Y yo quiero 1";
                break;
            case 65:
                frase = "Y yo quiero 1";
                break;
            case 66:
                frase = "Y yo me doy 1";
                break;
            case 67:
                frase = "Y yo me doy 1";
                break;
            case 68:
                frase = "Y yo me doy 1";
                break;
            case 69:
                frase = "Y yo me doy 1";
                break;
            // Same 4, 2, 4 split as block 6, with 2 as the card count. Slots 70 to 73, 74 to 75
            // and 76 to 79 each hold a single phrase, so the odds can be read off the ranges.
            case 70:
                frase = "Y para mí 2";
                break;
            case 71:
                frase = "Y para mí 2";
                break;
            case 72:
                frase = "Y para mí 2";
                break;
            case 73:
                frase = "Y para mí 2";
                break;
            case 74:
                frase = "Y yo quiero 2";
                break;
            case 75:
                frase = "Y yo quiero 2";
                break;
            case 76:
                frase = "Y yo me doy 2";
                break;
            case 77:
                frase = "Y yo me doy 2";
                break;
            case 78:
                frase = "Y yo me doy 2";
                break;
            case 79:
                frase = "Y yo me doy 2";
                break;
            // Block 8 copies the 4, 2, 4 pattern again with the number 3, at slots 80 to 83, 84 to
            // 85 and 86 to 89.
            case 80:
                frase = "Y para mí 3";
                break;
            case 81:
                frase = "Y para mí 3";
                break;
            case 82:
                frase = "Y para mí 3";
                break;
            case 83:
                frase = "Y para mí 3";
                break;
            case 84:
                frase = "Y yo quiero 3";
                break;
            case 85:
                frase = "Y yo quiero 3";
                break;
            case 86:
                frase = "Y yo me doy 3";
                break;
            case 87:
                frase = "Y yo me doy 3";
                break;
            case 88:
                frase = "Y yo me doy 3";
                break;
            case 89:
                frase = "Y yo me doy 3";
                break;
            // Block 9 breaks the pattern of blocks 6 to 8. It mixes "4" and "todas" forms: "Y para
            // mí\ntodas", "Y para mí 4", "Y yo me doy\ntodas" and "Y yo me doy 4" appear twice
            // each, while "Y yo quiero 4" and "Y yo quiero\ntodas" appear once each, for ten slots
            // in total. Only the "todas" variants contain a line break.
            case 90:
                frase = "Y para mí\ntodas";
                break;
            case 91:
                frase = "Y para mí\ntodas";
                break;
            case 92:
                frase = "Y para mí 4";
                break;
            case 93:
                frase = "Y para mí 4";
                break;
            case 94:
                frase = "Y yo quiero 4";
                break;
            case 95:
                frase = "Y yo me doy\ntodas";
                break;
            case 96:
                frase = "Y yo me doy\ntodas";
                break;
            case 97:
                frase = "Y yo quiero\ntodas";
                break;
            case 98:
                frase = "Y yo me doy 4";
                break;
            case 99:
                frase = "Y yo me doy 4";
                break;
            // Play types 10 to 14 announce which round is being played: Grande, Chica, Pares,
            // Juego and Punto, in that order. Each block has the same 5, 3, 2 split: five "Jugamos
            // a..." slots, three short "A ..." slots and two "A ver ..." slots. So play type 10
            // with x 0 to 4 gives "Jugamos a\nGrande".
            case 100:
                frase = "Jugamos a\nGrande";
                break;
            case 101:
                frase = "Jugamos a\nGrande";
                break;
            case 102:
                frase = "Jugamos a\nGrande";
                break;
            case 103:
                frase = "Jugamos a\nGrande";
                break;
            case 104:
                frase = "Jugamos a\nGrande";
                break;
            case 105:
                frase = "A Grande";
                break;
            case 106:
                frase = "A Grande";
                break;
            case 107:
                frase = "A Grande";
                break;
            case 108:
                frase = "A ver esa\nGrande";
                break;
            case 109:
                frase = "A ver esa\nGrande";
                break;
            // Block 11 uses the same 5, 3, 2 split for Chica. The feminine "esa" in the last two
            // slots matches the Grande block.
            case 110:
                frase = "Jugamos a\nChica";
                break;
            case 111:
                frase = "Jugamos a\nChica";
                break;
            case 112:
                frase = "Jugamos a\nChica";
                break;
            case 113:
                frase = "Jugamos a\nChica";
                break;
            case 114:
                frase = "Jugamos a\nChica";
                break;
            case 115:
                frase = "A Chica";
                break;
            case 116:
                frase = "A Chica";
                break;
            case 117:
                frase = "A Chica";
                break;
            case 118:
                frase = "A ver esa\nChica";
                break;
            case 119:
                frase = "A ver esa\nChica";
                break;
            // Block 12 keeps the same split but switches to the plural "esos" for Pares. Any new
            // round block needs its own agreement of article and noun written out in each case.
            case 120:
                frase = "Jugamos a\nPares";
                break;
            case 121:
                frase = "Jugamos a\nPares";
                break;
            case 122:
                frase = "Jugamos a\nPares";
                break;
            case 123:
                frase = "Jugamos a\nPares";
                break;
            case 124:
                frase = "Jugamos a\nPares";
                break;
            case 125:
                frase = "A Pares";
                break;
            case 126:
                frase = "A Pares";
                break;
            case 127:
                frase = "A Pares";
                break;
            case 128:
                frase = "A ver esos\nPares";
                break;
            case 129:
                frase = "A ver esos\nPares";
                break;
            // Block 13 for Juego uses the masculine "ese" in slots 138 and 139. Otherwise its slot
            // layout matches blocks 10 to 12.
            case 130:
                frase = "Jugamos a\nJuego";
                break;
            case 131:
                frase = "Jugamos a\nJuego";
                break;
            case 132:
                frase = "Jugamos a\nJuego";
                break;
            case 133:
                frase = "Jugamos a\nJuego";
                break;
            case 134:
                frase = "Jugamos a\nJuego";
                break;
            case 135:
                frase = "A Juego";
                break;
            case 136:
                frase = "A Juego";
                break;
            case 137:
                frase = "A Juego";
                break;
            case 138:
                frase = "A ver ese\nJuego";
                break;
            case 139:
                frase = "A ver ese\nJuego";
                break;
            // Block 14 for Punto contracts "a" to "al" in the first eight slots ("Jugamos al", "Al
            // Punto"), while the last two use "A ver ese". The 5, 3, 2 split is unchanged.
            case 140:
                frase = "Jugamos al\nPunto";
                break;
            case 141:
                frase = "Jugamos al\nPunto";
                break;
            case 142:
                frase = "Jugamos al\nPunto";
                break;
            case 143:
                frase = "Jugamos al\nPunto";
                break;
            case 144:
                frase = "Jugamos al\nPunto";
                break;
            case 145:
                frase = "Al Punto";
                break;
            case 146:
                frase = "Al Punto";
                break;
            case 147:
                frase = "Al Punto";
                break;
            case 148:
                frase = "A ver ese\nPunto";
                break;
            case 149:
                frase = "A ver ese\nPunto";
                break;
            // Play type 15, passing, returns "Paso" 8 times in 10 and "Yo paso" 2 times in 10.
            // Play type 49 also produces "Paso", but only 5 times in 10, so the two numbers are
            // not interchangeable.
            case 150:
                frase = "Paso";
                break;
            case 151:
                frase = "Paso";
                break;
            case 152:
                frase = "Paso";
                break;
            case 153:
                frase = "Paso";
                break;
            case 154:
                frase = "Paso";
                break;
            case 155:
                frase = "Paso";
                break;
            case 156:
                frase = "Paso";
                break;
            case 157:
                frase = "Paso";
                break;
            case 158:
                frase = "Yo paso";
                break;
            case 159:
                frase = "Yo paso";
                break;
            // Play type 16, accepting a bet, returns "Quiero" in slots 160 to 166, which is 7 in
            // 10, and "Lo veo" in slots 167 to 169, which is 3 in 10.
            case 160:
                frase = "Quiero";
                break;
            case 161:
                frase = "Quiero";
                break;
            case 162:
                frase = "Quiero";
                break;
            case 163:
                frase = "Quiero";
                break;
            case 164:
                frase = "Quiero";
                break;
            case 165:
                frase = "Quiero";
                break;
            case 166:
                frase = "Quiero";
                break;
            case 167:
                frase = "Lo veo";
                break;
            case 168:
                frase = "Lo veo";
                break;
            case 169:
                frase = "Lo veo";
                break;
            // Play type 17, opening a bet, returns "Envido" 7 in 10, "Envidín" 1 in 10 and "Te
            // echo 2" 2 in 10. None of these phrases reads Game.apuesta, so the bet amount is
            // fixed in the words themselves.
            case 170:
                frase = "Envido";
                break;
            case 171:
                frase = "Envido";
                break;
            case 172:
                frase = "Envido";
                break;
            case 173:
                frase = "Envido";
                break;
            case 174:
                frase = "Envido";
                break;
            case 175:
                frase = "Envido";
                break;
            case 176:
                frase = "Envido";
                break;
            case 177:
                frase = "Envidín";
                break;
            case 178:
                frase = "Te echo 2";
                break;
            case 179:
                frase = "Te echo 2";
                break;
            // Play type 18, raising a bet, returns "Envido más" in slots 180 to 185 and again in
            // 188, for 7 in 10. "Te echo 2 más" fills 186 and 187, and "2 más" takes only 189.
            // Because of the out-of-sequence slot 188, reading the weights off the ranges alone
            // would undercount "Envido más".
            case 180:
                frase = "Envido más";
                break;
            case 181:
                frase = "Envido más";
                break;
            case 182:
                frase = "Envido más";
                break;
            case 183:
                frase = "Envido más";
                break;
            case 184:
                frase = "Envido más";
                break;
            case 185:
                frase = "Envido más";
                break;
            case 186:
                frase = "Te echo 2 más";
                break;
            case 187:
                frase = "Te echo 2 más";
                break;
            case 188:
                frase = "Envido más";
                break;
            case 189:
                frase = "2 más";
                break;
            // Play type 19 returns "Cinco" 8 times in 10 and "Te echo cinco" 2 times in 10. Like
            // block 17, the amount is part of the wording.
            case 190:
                frase = "Cinco";
                break;
            case 191:
                frase = "Cinco";
                break;
            case 192:
                frase = "Cinco";
                break;
            case 193:
                frase = "Cinco";
                break;
            case 194:
                frase = "Cinco";
                break;
            case 195:
                frase = "Cinco";
                break;
            case 196:
                frase = "Cinco";
                break;
            case 197:
                frase = "Cinco";
                break;
            case 198:
                frase = "Te echo cinco";
                break;
            case 199:
                frase = "Te echo cinco";
                break;
            // Play type 20 returns "Cinco más" in all ten slots, so the random draw has no effect
            // on the result here.
            case 200:
                frase = "Cinco más";
                break;
            case 201:
                frase = "Cinco más";
                break;
            case 202:
                frase = "Cinco más";
                break;
            case 203:
                frase = "Cinco más";
                break;
            case 204:
                frase = "Cinco más";
                break;
            case 205:
                frase = "Cinco más";
                break;
            case 206:
                frase = "Cinco más";
                break;
            case 207:
                frase = "Cinco más";
                break;
            case 208:
                frase = "Cinco más";
                break;
            case 209:
                frase = "Cinco más";
                break;
            // Play type 21 returns "¡ÓRDAGO!" in all ten slots, so the result is fixed regardless
            // of x.
            case 210:
                frase = "¡ÓRDAGO!";
                break;
            case 211:
                frase = "¡ÓRDAGO!";
                break;
            case 212:
                frase = "¡ÓRDAGO!";
                break;
            case 213:
                frase = "¡ÓRDAGO!";
                break;
            case 214:
                frase = "¡ÓRDAGO!";
                break;
            case 215:
                frase = "¡ÓRDAGO!";
                break;
            case 216:
                frase = "¡ÓRDAGO!";
                break;
            case 217:
                frase = "¡ÓRDAGO!";
                break;
            case 218:
                frase = "¡ÓRDAGO!";
                break;
            case 219:
                frase = "¡ÓRDAGO!";
                break;
            // Play type 22 builds "Apuesto " plus the value of Game.apuesta at the moment of the
            // call, in all ten slots. The field must therefore be updated before getPhrase is
            // called, or the phrase shows the previous amount. For example, with Game.apuesta
            // holding 7 the result is "Apuesto 7".
            case 220:
                frase = "Apuesto " + Game.apuesta;
                break;
            case 221:
                frase = "Apuesto " + Game.apuesta;
                break;
            case 222:
                frase = "Apuesto " + Game.apuesta;
                break;
            case 223:
                frase = "Apuesto " + Game.apuesta;
                break;
            case 224:
                frase = "Apuesto " + Game.apuesta;
                break;
            case 225:
                frase = "Apuesto " + Game.apuesta;
                break;
            case 226:
                frase = "Apuesto " + Game.apuesta;
                break;
            case 227:
                frase = "Apuesto " + Game.apuesta;
                break;
            case 228:
                frase = "Apuesto " + Game.apuesta;
                break;
            case 229:
                frase = "Apuesto " + Game.apuesta;
                break;
            // Play type 23 is play type 22 with " más" appended, so with Game.apuesta holding 7 it
            // returns "Apuesto 7 más". The same rule applies: the amount is read when the call
            // happens.
            case 230:
                frase = "Apuesto " + Game.apuesta + " más";
                break;
            case 231:
                frase = "Apuesto " + Game.apuesta + " más";
                break;
            case 232:
                frase = "Apuesto " + Game.apuesta + " más";
                break;
            case 233:
                frase = "Apuesto " + Game.apuesta + " más";
                break;
            case 234:
                frase = "Apuesto " + Game.apuesta + " más";
                break;
            case 235:
                frase = "Apuesto " + Game.apuesta + " más";
                break;
            case 236:
                frase = "Apuesto " + Game.apuesta + " más";
                break;
            case 237:
                frase = "Apuesto " + Game.apuesta + " más";
                break;
            case 238:
                frase = "Apuesto " + Game.apuesta + " más";
                break;
            case 239:
                frase = "Apuesto " + Game.apuesta + " más";
                break;
            // Play type 24 says the deck has run out. "Se acabó la\nbaraja..." fills six slots,
            // 240 to 245, and "Se acabaron\nlas cartas..." fills four, 246 to 249. Both phrases
            // contain a line break.
            case 240:
                frase = "Se acabó la\nbaraja...";
                break;
            case 241:
                frase = "Se acabó la\nbaraja...";
                break;
            case 242:
                frase = "Se acabó la\nbaraja...";
                break;
            case 243:
                frase = "Se acabó la\nbaraja...";
                break;
            case 244:
                frase = "Se acabó la\nbaraja...";
                break;
            case 245:
                frase = "Se acabó la\nbaraja...";
                break;
            case 246:
                frase = "Se acabaron\nlas cartas...";
                break;
            case 247:
                frase = "Se acabaron\nlas cartas...";
                break;
            case 248:
                frase = "Se acabaron\nlas cartas...";
                break;
            case 249:
                frase = "Se acabaron\nlas cartas...";
                break;
            // Play types 25 to 28 declare whether the speaker holds Pares or Juego. Play type 25,
            // holding Pares, returns "Tengo pares" 7 in 10, "Tengo pares,\ny buenos" 1 in 10 (slot
            // 257) and "Hice pares" 2 in 10.
            case 250:
                frase = "Tengo pares";
                break;
            case 251:
                frase = "Tengo pares";
                break;
            case 252:
                frase = "Tengo pares";
                break;
            case 253:
                frase = "Tengo pares";
                break;
            case 254:
                frase = "Tengo pares";
                break;
            case 255:
                frase = "Tengo pares";
                break;
            case 256:
                frase = "Tengo pares";
                break;
            case 257:
                frase = "Tengo pares,\ny buenos";
                break;
            case 258:
                frase = "Hice pares";
                break;
            case 259:
                frase = "Hice pares";
                break;
            // Play type 26, the negative of block 25, returns "No tengo pares" 8 in 10 and "No
            // hice pares" 2 in 10. It has no counterpart to the single emphatic slot of block 25.
            case 260:
                frase = "No tengo pares";
                break;
            case 261:
                frase = "No tengo pares";
                break;
            case 262:
                frase = "No tengo pares";
                break;
            case 263:
                frase = "No tengo pares";
                break;
            case 264:
                frase = "No tengo pares";
                break;
            case 265:
                frase = "No tengo pares";
                break;
            case 266:
                frase = "No tengo pares";
                break;
            case 267:
                frase = "No tengo pares";
                break;
            case 268:
                frase = "No hice pares";
                break;
            case 269:
                frase = "No hice pares";
                break;
            // Play type 27 mirrors block 25 for Juego: "Tengo juego" 7 in 10, "Tengo juego,\ny
            // bueno" only at slot 277, and "Hice juego" 2 in 10.
            case 270:
                frase = "Tengo juego";
                break;
            case 271:
                frase = "Tengo juego";
                break;
            case 272:
                frase = "Tengo juego";
                break;
            case 273:
                frase = "Tengo juego";
                break;
            case 274:
                frase = "Tengo juego";
                break;
            case 275:
                frase = "Tengo juego";
                break;
            case 276:
                frase = "Tengo juego";
                break;
            case 277:
                frase = "Tengo juego,\ny bueno";
                break;
            case 278:
                frase = "Hice juego";
                break;
            case 279:
                frase = "Hice juego";
                break;
            // Play type 28 mirrors block 26 for Juego: "No tengo juego" 8 in 10 and "No hice
            // juego" 2 in 10.
            case 280:
                frase = "No tengo juego";
                break;
            case 281:
                frase = "No tengo juego";
                break;
            case 282:
                frase = "No tengo juego";
                break;
            case 283:
                frase = "No tengo juego";
                break;
            case 284:
                frase = "No tengo juego";
                break;
            case 285:
                frase = "No tengo juego";
                break;
            case 286:
                frase = "No tengo juego";
                break;
            case 287:
                frase = "No tengo juego";
                break;
            case 288:
                frase = "No hice juego";
                break;
            case 289:
                frase = "No hice juego";
                break;
            // Play types 29 to 33 report points won in each round. Each uses one string in all ten
            // slots, built by concatenating a Game bet field read at call time. This block uses
            // Game.apuestaGrande, so with that field holding 3 it returns "Ganamos 3\nde grande".
            // The field must be set before the call.
            case 290:
                frase = "Ganamos " + Game.apuestaGrande + "\nde grande";
                break;
            case 291:
                frase = "Ganamos " + Game.apuestaGrande + "\nde grande";
                break;
            case 292:
                frase = "Ganamos " + Game.apuestaGrande + "\nde grande";
                break;
            case 293:
                frase = "Ganamos " + Game.apuestaGrande + "\nde grande";
                break;
            case 294:
                frase = "Ganamos " + Game.apuestaGrande + "\nde grande";
                break;
            case 295:
                frase = "Ganamos " + Game.apuestaGrande + "\nde grande";
                break;
            case 296:
                frase = "Ganamos " + Game.apuestaGrande + "\nde grande";
                break;
            case 297:
                frase = "Ganamos " + Game.apuestaGrande + "\nde grande";
                break;
            case 298:
                frase = "Ganamos " + Game.apuestaGrande + "\nde grande";
                break;
            case 299:
                frase = "Ganamos " + Game.apuestaGrande + "\nde grande";
                break;
            // Play type 30 does the same for Chica, reading Game.apuestaChica when the call
            // happens.
            case 300:
                frase = "Ganamos " + Game.apuestaChica + "\nde chica";
                break;
            case 301:
                frase = "Ganamos " + Game.apuestaChica + "\nde chica";
                break;
            case 302:
                frase = "Ganamos " + Game.apuestaChica + "\nde chica";
                break;
            case 303:
                frase = "Ganamos " + Game.apuestaChica + "\nde chica";
                break;
            case 304:
                frase = "Ganamos " + Game.apuestaChica + "\nde chica";
                break;
            case 305:
                frase = "Ganamos " + Game.apuestaChica + "\nde chica";
                break;
            case 306:
                frase = "Ganamos " + Game.apuestaChica + "\nde chica";
                break;
            case 307:
                frase = "Ganamos " + Game.apuestaChica + "\nde chica";
                break;
            case 308:
                frase = "Ganamos " + Game.apuestaChica + "\nde chica";
                break;
            case 309:
                frase = "Ganamos " + Game.apuestaChica + "\nde chica";
                break;
            // Play type 31 reads Game.apuestaPares and appends "\nde pares" to the amount.
            case 310:
                frase = "Ganamos " + Game.apuestaPares + "\nde pares";
                break;
            case 311:
                frase = "Ganamos " + Game.apuestaPares + "\nde pares";
                break;
            case 312:
                frase = "Ganamos " + Game.apuestaPares + "\nde pares";
                break;
            case 313:
                frase = "Ganamos " + Game.apuestaPares + "\nde pares";
                break;
            case 314:
                frase = "Ganamos " + Game.apuestaPares + "\nde pares";
                break;
            case 315:
                frase = "Ganamos " + Game.apuestaPares + "\nde pares";
                break;
            case 316:
                frase = "Ganamos " + Game.apuestaPares + "\nde pares";
                break;
            case 317:
                frase = "Ganamos " + Game.apuestaPares + "\nde pares";
                break;
            case 318:
                frase = "Ganamos " + Game.apuestaPares + "\nde pares";
                break;
            case 319:
                frase = "Ganamos " + Game.apuestaPares + "\nde pares";
                break;
            // Play type 32 reads Game.apuestaJuego and appends "\nde juego" to the amount.
            case 320:
                frase = "Ganamos " + Game.apuestaJuego + "\nde juego";
                break;
            case 321:
                frase = "Ganamos " + Game.apuestaJuego + "\nde juego";
                break;
            case 322:
                frase = "Ganamos " + Game.apuestaJuego + "\nde juego";
                break;
            case 323:
                frase = "Ganamos " + Game.apuestaJuego + "\nde juego";
                break;
            case 324:
                frase = "Ganamos " + Game.apuestaJuego + "\nde juego";
                break;
            case 325:
                frase = "Ganamos " + Game.apuestaJuego + "\nde juego";
                break;
            case 326:
                frase = "Ganamos " + Game.apuestaJuego + "\nde juego";
                break;
            case 327:
                frase = "Ganamos " + Game.apuestaJuego + "\nde juego";
                break;
            case 328:
                frase = "Ganamos " + Game.apuestaJuego + "\nde juego";
                break;
            case 329:
                frase = "Ganamos " + Game.apuestaJuego + "\nde juego";
                break;
            case 330:
                frase = "Ganamos " + Game.apuestaJuego + "\nde punto";
                break;
            case 331:
                frase = "Ganamos " + Game.apuestaJuego + "\nde punto";
                break;
            case 332:
                frase = "Ganamos " + Game.apuestaJuego + "\nde punto";
                break;
            case 333:
                frase = "Ganamos " + Game.apuestaJuego + "\nde punto";
                break;
            case 334:
                frase = "Ganamos " + Game.apuestaJuego + "\nde punto";
                break;
            case 335:
                frase = "Ganamos " + Game.apuestaJuego + "\nde punto";
                break;
            case 336:
                frase = "Ganamos " + Game.apuestaJuego + "\nde punto";
                break;
            case 337:
                frase = "Ganamos " + Game.apuestaJuego + "\nde punto";
                break;
            case 338:
                frase = "Ganamos " + Game.apuestaJuego + "\nde punto";
                break;
            case 339:
                frase = "Ganamos " + Game.apuestaJuego + "\nde punto";
                break;
            // Play types 34 to 38 report winning an órdago in Grande, Chica, Pares, Juego and then
            // Punto. Each is a fixed three-line string, the same in all ten slots, and reads no
            // bet field, because the phrase names no amount.
            case 340:
                frase = "Ganamos\nel órdago\na grande";
                break;
            case 341:
                frase = "Ganamos\nel órdago\na grande";
                break;
            case 342:
                frase = "Ganamos\nel órdago\na grande";
                break;
            case 343:
                frase = "Ganamos\nel órdago\na grande";
                break;
            case 344:
                frase = "Ganamos\nel órdago\na grande";
                break;
            case 345:
                frase = "Ganamos\nel órdago\na grande";
                break;
            case 346:
                frase = "Ganamos\nel órdago\na grande";
                break;
            case 347:
                frase = "Ganamos\nel órdago\na grande";
                break;
            case 348:
                frase = "Ganamos\nel órdago\na grande";
                break;
            case 349:
                frase = "Ganamos\nel órdago\na grande";
                break;
            // Play type 35 covers Chica with the same fixed three-line form as block 34.
            case 350:
                frase = "Ganamos\nel órdago\na chica";
                break;
            case 351:
                frase = "Ganamos\nel órdago\na chica";
                break;
            case 352:
                frase = "Ganamos\nel órdago\na chica";
                break;
            case 353:
                frase = "Ganamos\nel órdago\na chica";
                break;
            case 354:
                frase = "Ganamos\nel órdago\na chica";
                break;
            case 355:
                frase = "Ganamos\nel órdago\na chica";
                break;
            case 356:
                frase = "Ganamos\nel órdago\na chica";
                break;
            case 357:
                frase = "Ganamos\nel órdago\na chica";
                break;
            case 358:
                frase = "Ganamos\nel órdago\na chica";
                break;
            case 359:
                frase = "Ganamos\nel órdago\na chica";
                break;
            // Play type 36 covers Pares with the same fixed three-line form.
            case 360:
                frase = "Ganamos\nel órdago\na pares";
                break;
            case 361:
                frase = "Ganamos\nel órdago\na pares";
                break;
            case 362:
                frase = "Ganamos\nel órdago\na pares";
                break;
            case 363:
                frase = "Ganamos\nel órdago\na pares";
                break;
            case 364:
                frase = "Ganamos\nel órdago\na pares";
                break;
            case 365:
                frase = "Ganamos\nel órdago\na pares";
                break;
            case 366:
                frase = "Ganamos\nel órdago\na pares";
                break;
            case 367:
                frase = "Ganamos\nel órdago\na pares";
                break;
            case 368:
                frase = "Ganamos\nel órdago\na pares";
                break;
            case 369:
                frase = "Ganamos\nel órdago\na pares";
                break;
            // Play type 37 covers Juego with the same fixed three-line form.
            case 370:
                frase = "Ganamos\nel órdago\na juego";
                break;
            case 371:
                frase = "Ganamos\nel órdago\na juego";
                break;
            case 372:
                frase = "Ganamos\nel órdago\na juego";
                break;
            case 373:
                frase = "Ganamos\nel órdago\na juego";
                break;
            case 374:
                frase = "Ganamos\nel órdago\na juego";
                break;
            case 375:
                frase = "Ganamos\nel órdago\na juego";
                break;
            case 376:
                frase = "Ganamos\nel órdago\na juego";
                break;
            case 377:
                frase = "Ganamos\nel órdago\na juego";
                break;
            case 378:
                frase = "Ganamos\nel órdago\na juego";
                break;
            case 379:
                frase = "Ganamos\nel órdago\na juego";
                break;
            // Play type 38 covers Punto and uses "al punto" in its third line instead of "a" plus
            // the round name.
            case 380:
                frase = "Ganamos\nel órdago\nal punto";
                break;
            case 381:
                frase = "Ganamos\nel órdago\nal punto";
                break;
            case 382:
                frase = "Ganamos\nel órdago\nal punto";
                break;
            case 383:
                frase = "Ganamos\nel órdago\nal punto";
                break;
            case 384:
                frase = "Ganamos\nel órdago\nal punto";
                break;
            case 385:
                frase = "Ganamos\nel órdago\nal punto";
                break;
            case 386:
                frase = "Ganamos\nel órdago\nal punto";
                break;
            case 387:
                frase = "Ganamos\nel órdago\nal punto";
                break;
            case 388:
                frase = "Ganamos\nel órdago\nal punto";
                break;
            case 389:
                frase = "Ganamos\nel órdago\nal punto";
                break;
            // Play types 39 to 44 each return one fixed two-line phrase in all ten slots, so x
            // does not change the result. This block returns "Tres de\nmis duples".
            case 390:
                frase = "Tres de\nmis duples";
                break;
            case 391:
                frase = "Tres de\nmis duples";
                break;
            case 392:
                frase = "Tres de\nmis duples";
                break;
            case 393:
                frase = "Tres de\nmis duples";
                break;
            case 394:
                frase = "Tres de\nmis duples";
                break;
            case 395:
                frase = "Tres de\nmis duples";
                break;
            case 396:
                frase = "Tres de\nmis duples";
                break;
            case 397:
                frase = "Tres de\nmis duples";
                break;
            case 398:
                frase = "Tres de\nmis duples";
                break;
            case 399:
                frase = "Tres de\nmis duples";
                break;
            // Play type 40 returns "Dos de mis\nmedias" in all ten slots.
            case 400:
                frase = "Dos de mis\nmedias";
                break;
            case 401:
                frase = "Dos de mis\nmedias";
                break;
            case 402:
                frase = "Dos de mis\nmedias";
                break;
            case 403:
                frase = "Dos de mis\nmedias";
                break;
            case 404:
                frase = "Dos de mis\nmedias";
                break;
            case 405:
                frase = "Dos de mis\nmedias";
                break;
            case 406:
                frase = "Dos de mis\nmedias";
                break;
            case 407:
                frase = "Dos de mis\nmedias";
                break;
            case 408:
                frase = "Dos de mis\nmedias";
                break;
            case 409:
                frase = "Dos de mis\nmedias";
                break;
            // Play type 41 returns "Una de mi\npar" in all ten slots.
            case 410:
                frase = "Una de mi\npar";
                break;
            case 411:
                frase = "Una de mi\npar";
                break;
            case 412:
                frase = "Una de mi\npar";
                break;
            case 413:
                frase = "Una de mi\npar";
                break;
            case 414:
                frase = "Una de mi\npar";
                break;
            case 415:
                frase = "Una de mi\npar";
                break;
            case 416:
                frase = "Una de mi\npar";
                break;
            case 417:
                frase = "Una de mi\npar";
                break;
            case 418:
                frase = "Una de mi\npar";
                break;
            case 419:
                frase = "Una de mi\npar";
                break;
            // Play type 42 returns "Tres de mi\n31". The 31 here is literal text inside the
            // string, not a value read from Game.
            case 420:
                frase = "Tres de mi\n31";
                break;
            case 421:
                frase = "Tres de mi\n31";
                break;
            case 422:
                frase = "Tres de mi\n31";
                break;
            case 423:
                frase = "Tres de mi\n31";
                break;
            case 424:
                frase = "Tres de mi\n31";
                break;
            case 425:
                frase = "Tres de mi\n31";
                break;
            case 426:
                frase = "Tres de mi\n31";
                break;
            case 427:
                frase = "Tres de mi\n31";
                break;
            case 428:
                frase = "Tres de mi\n31";
                break;
            case 429:
                frase = "Tres de mi\n31";
                break;
            // Play type 43 returns "Dos de mi\njuego" in all ten slots.
            case 430:
                frase = "Dos de mi\njuego";
                break;
            case 431:
                frase = "Dos de mi\njuego";
                break;
            case 432:
                frase = "Dos de mi\njuego";
                break;
            case 433:
                frase = "Dos de mi\njuego";
                break;
            case 434:
                frase = "Dos de mi\njuego";
                break;
            case 435:
                frase = "Dos de mi\njuego";
                break;
            case 436:
                frase = "Dos de mi\njuego";
                break;
            case 437:
                frase = "Dos de mi\njuego";
                break;
            case 438:
                frase = "Dos de mi\njuego";
                break;
            case 439:
                frase = "Dos de mi\njuego";
                break;
            // Play type 44 returns "Una de mi\npunto" in all ten slots.
            case 440:
                frase = "Una de mi\npunto";
                break;
            case 441:
                frase = "Una de mi\npunto";
                break;
            case 442:
                frase = "Una de mi\npunto";
                break;
            case 443:
                frase = "Una de mi\npunto";
                break;
            case 444:
                frase = "Una de mi\npunto";
                break;
            case 445:
                frase = "Una de mi\npunto";
                break;
            case 446:
                frase = "Una de mi\npunto";
                break;
            case 447:
                frase = "Una de mi\npunto";
                break;
            case 448:
                frase = "Una de mi\npunto";
                break;
            case 449:
                frase = "Una de mi\npunto";
                break;
            // Play type 45 returns "Mus corrido\ny sin señas" in all ten slots.
            case 450:
                frase = "Mus corrido\ny sin señas";
                break;
            case 451:
                frase = "Mus corrido\ny sin señas";
                break;
            case 452:
                frase = "Mus corrido\ny sin señas";
                break;
            case 453:
                frase = "Mus corrido\ny sin señas";
                break;
            case 454:
                frase = "Mus corrido\ny sin señas";
                break;
            case 455:
                frase = "Mus corrido\ny sin señas";
                break;
            case 456:
                frase = "Mus corrido\ny sin señas";
                break;
            case 457:
                frase = "Mus corrido\ny sin señas";
                break;
            case 458:
                frase = "Mus corrido\ny sin señas";
                break;
            case 459:
                frase = "Mus corrido\ny sin señas";
                break;
            // Play type 46, dealing, returns "Reparto" 6 times in 10 (slots 460 to 465) and "Me
            // toca\nrepartir" 4 times in 10 (slots 466 to 469).
            case 460:
                frase = "Reparto";
                break;
            case 461:
                frase = "Reparto";
                break;
            case 462:
                frase = "Reparto";
                break;
            case 463:
                frase = "Reparto";
                break;
            case 464:
                frase = "Reparto";
                break;
            case 465:
                frase = "Reparto";
                break;
            case 466:
                frase = "Me toca\nrepartir";
                break;
            case 467:
                frase = "Me toca\nrepartir";
                break;
            case 468:
                frase = "Me toca\nrepartir";
                break;
            case 469:
                frase = "Me toca\nrepartir";
                break;
            // Play type 47 returns "Ganamos\neste juego" in all ten slots.
            case 470:
                frase = "Ganamos\neste juego";
                break;
            case 471:
                frase = "Ganamos\neste juego";
                break;
            case 472:
                frase = "Ganamos\neste juego";
                break;
            case 473:
                frase = "Ganamos\neste juego";
                break;
            case 474:
                frase = "Ganamos\neste juego";
                break;
            case 475:
                frase = "Ganamos\neste juego";
                break;
            case 476:
                frase = "Ganamos\neste juego";
                break;
            case 477:
                frase = "Ganamos\neste juego";
                break;
            case 478:
                frase = "Ganamos\neste juego";
                break;
            case 479:
                frase = "Ganamos\neste juego";
                break;
            // Play type 48 returns "¡Ganamos la\npartida!" in all ten slots. This is a separate
            // number from play type 47, so callers choose between the two phrases by integer.
            case 480:
                frase = "¡Ganamos la\npartida!";
                break;
            case 481:
                frase = "¡Ganamos la\npartida!";
                break;
            case 482:
                frase = "¡Ganamos la\npartida!";
                break;
            case 483:
                frase = "¡Ganamos la\npartida!";
                break;
            case 484:
                frase = "¡Ganamos la\npartida!";
                break;
            case 485:
                frase = "¡Ganamos la\npartida!";
                break;
            case 486:
                frase = "¡Ganamos la\npartida!";
                break;
            case 487:
                frase = "¡Ganamos la\npartida!";
                break;
            case 488:
                frase = "¡Ganamos la\npartida!";
                break;
            case 489:
                frase = "¡Ganamos la\npartida!";
                break;
            // Play type 49 splits evenly between "No quiero" in slots 490 to 494 and "Paso" in 495
            // to 499. This gives "Paso" odds of 5 in 10, compared with 8 in 10 from block 15.
            case 490:
                frase = "No quiero";
                break;
            case 491:
                frase = "No quiero";
                break;
            case 492:
                frase = "No quiero";
                break;
            case 493:
                frase = "No quiero";
                break;
            case 494:
                frase = "No quiero";
                break;
            case 495:
                frase = "Paso";
                break;
            case 496:
                frase = "Paso";
                break;
            case 497:
                frase = "Paso";
                break;
            case 498:
                frase = "Paso";
                break;
            case 499:
                frase = "Paso";
                break;
            // Play type 50 is the last block. It returns "No hay Mus" 3 in 10, "Corto el Mus" 3 in
            // 10, "Que hable\nla mano" 3 in 10 and "Que hablen" only at slot 509. A play type 51
            // would need its own cases 510 to 519; otherwise it falls through to the empty result.
            case 500:
                frase = "No hay Mus";
                break;
            case 501:
                frase = "No hay Mus";
                break;
            case 502:
                frase = "No hay Mus";
                break;
            case 503:
                frase = "Corto el Mus";
                break;
            case 504:
                frase = "Corto el Mus";
                break;
            case 505:
                frase = "Corto el Mus";
                break;
            case 506:
                frase = "Que hable\nla mano";
                break;
            case 507:
                frase = "Que hable\nla mano";
                break;
            case 508:
                frase = "Que hable\nla mano";
                break;
            case 509:
                frase = "Que hablen";
                break;

        }

        // Every case assigns a non-empty string. The "Apuesto" and "Ganamos" cases always begin
        // with fixed text, even when they append a bet field. So an empty result means only that
        // the index matched no case, and callers can test for "" to detect an unsupported play
        // type.
        return frase;
    }


}
