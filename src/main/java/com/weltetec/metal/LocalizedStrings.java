/*
 * Holds the text of the ad, rating and update prompts as static fields that start in English. init
 * reads the default language once and overwrites some of those fields with a translation, and
 * other code, such as AdConfig.showUpdateVersionDialog, reads them when it builds its text.
 * Because the values live in static fields, init has to run before any text is read, and its
 * result lasts for the process. getAdAwardUnit maps a fixed currency name onto the translated unit
 * list.
 */
package com.weltetec.metal;

import android.app.Activity;

import java.util.Locale;

public class LocalizedStrings {
	/**
	 * Dialog button and title text. Only the zh branch of init translates these three, so in every
	 * other language the update dialog shows Yes, No and Prompt.
	 */
	public static String confirm = "Yes";
	public static String cancel = "No";
	public static String prompt = "Prompt";
	
	/**
	 * Index 0 is gold, 1 diamond and 2 banknote in every language. init rewrites the elements in
	 * place rather than replacing the array, so a reference to it taken earlier sees the new
	 * names.
	 */
	public static String[] cbUnitList = {"Gold", "Diamond", "Banknote"};
	/**
	 * Every branch of init except en sets the three cb texts.
	 */
	public static String cbHasPrefix = "Download games available";
	/**
	 * Every translation in init keeps this leading space.
	 */
	public static String cbNoHasSuffix = " There are currently no advertising.";
	public static String cbAwardPrefix = "By downloading the game you get";
	
	//evaluation
	public static String evaluateContent = "Our god,We begging to get an rating from you!T_T";
	
	/**
	 * zh and nine other branches set this; the rest keep this English line.
	 */
	public static String adDeclare = "Sorry, We need ads to feed our team. We are all free.";
	
	/**
	 * Only zh translates this, so other languages show this English text in the update dialog.
	 */
	public static String updateVersionContent = "A new version is available. Update now?";
	
	/**
	 * Picks a branch by exact match on the lowercase language code, and the country is ignored:
	 * zh_CN and zh_TW both take the zh branch, and a code with no branch, such as sv, keeps every
	 * English default. Each branch sets only some fields and never resets the others. A second
	 * call after a language change can therefore leave earlier translations in the fields that the
	 * new branch skips.
	 */
	public static void init(Activity activity) {
		String language = getLanguage();
		// English keeps the field defaults, so nothing is assigned.
		if (language.equals("en")) {
			
		} else if (language.equals("zh")) {
			GameUtils.log_v("AdLog", "中文");

			confirm = "确定";
			cancel = "取消";
			prompt = "提示";
			
			cbHasPrefix = "下载游戏可获得";
			cbNoHasSuffix = " 当前没有广告。";
			cbAwardPrefix = "通过下载游戏你获得了";
			
			cbUnitList[0] = "金币";
			cbUnitList[1] = "钻石";
			cbUnitList[2] = "钞票";
			
			evaluateContent = "喜欢吗？提交一下你的宝贵意见吧！";
			
			adDeclare = "对不起，我们需要广告来养活我们的团队。我们是完全免费的。";
			
			updateVersionContent = "有新版本可用，现在更新吗？";
		} else if (language.equals("fr")) {
			cbHasPrefix = "Télécharger des jeux disponibles";
			cbNoHasSuffix = " Il n'y a actuellement aucune publicité.";
			cbAwardPrefix = "En téléchargeant le jeu, vous obtenez";
			
			cbUnitList[0] = "or";
			cbUnitList[1] = "diamant";
			cbUnitList[2] = "billet de banque";
			
			evaluateContent = "Notre Dieu, nous prie d'obtenir une cote de vous!";
			
			adDeclare = "Désolé, Nous avons besoin d'annonces à nourrir notre équipe. Nous sommes tous libres.";
		} else if (language.equals("it")) {
			cbHasPrefix = "Download giochi disponibili";
			cbNoHasSuffix = " Al momento non ci sono pubblicità.";
			cbAwardPrefix = "Scaricando il gioco si ottiene";
			
			cbUnitList[0] = "oro";
			cbUnitList[1] = "diamante";
			cbUnitList[2] = "banconota";
			
			evaluateContent = "Il nostro Dio, ci permetto di ottenere un punteggio da voi!";
			
			adDeclare = "Siamo spiacenti, Abbiamo bisogno di annunci per alimentare la nostra squadra. Siamo tutti liberi.";
		} else if (language.equals("de")) {
			cbHasPrefix = "Download-Spiele zur Verfügung";
			cbNoHasSuffix = " Es liegen noch keine Werbung.";
			cbAwardPrefix = "Mit dem Herunterladen der Spiel erhalten Sie";
			
			cbUnitList[0] = "Gold";
			cbUnitList[1] = "Diamant";
			cbUnitList[2] = "Geldschein";
			
			evaluateContent = "Unser Gott, wir bitten um eine Bewertung zwischen Ihnen!";
			
			adDeclare = "Sorry, wir brauchen Anzeigen unser Team zu ernähren. Wir sind alle frei.";
		} else if (language.equals("es")) {
			cbHasPrefix = "Descargar juegos disponibles";
			cbNoHasSuffix = " En este momento hay ningún tipo de publicidad.";
			cbAwardPrefix = "Al descargar el juego usted consigue";
			
			cbUnitList[0] = "oro";
			cbUnitList[1] = "diamante";
			cbUnitList[2] = "Billete de banco";
			
			evaluateContent = "Nuestro Dios, te rogamos para obtener una calificación de usted!";
			
			adDeclare = "Lo sentimos, Necesitamos anuncios para alimentar a nuestro equipo. Todos somos libres.";
		} else if (language.equals("nl")) {
			cbHasPrefix = "Download games beschikbaar";
			cbNoHasSuffix = " Er zijn geen reclame.";
			cbAwardPrefix = "Door het downloaden van het spel krijg je";
			
			cbUnitList[0] = "goud";
			cbUnitList[1] = "diamant";
			cbUnitList[2] = "bankbiljet";
			
			evaluateContent = "Onze God, wij smeken om een rating te krijgen van u!";
		} else if (language.equals("ru")) {
			cbHasPrefix = "Скачать игры, доступные";
			cbNoHasSuffix = " Там в настоящее время нет рекламы.";
			cbAwardPrefix = "Скачивая игру, вы получаете";
			
			cbUnitList[0] = "золото";
			cbUnitList[1] = "алмаз";
			cbUnitList[2] = "Банкнота";
			
			evaluateContent = "Наш Бог, мы просим, чтобы получить рейтинг от вас!";
			
			adDeclare = "К сожалению, мы должны объявления кормить нашу команду. Мы все свободны.";
		} else if (language.equals("ko")) {
			cbHasPrefix = "사용 가능한 다운로드 게임";
			cbNoHasSuffix = " 어떤 광고는 현재 없습니다.";
			cbAwardPrefix = "당신이 얻을 게임을 다운로드";
			
			cbUnitList[0] = "금";
			cbUnitList[1] = "다이아몬드";
			cbUnitList[2] = "지폐";
			
			evaluateContent = "우리의 하나님, 우리는 당신 점을 얻기 위해 구걸!";
			
			adDeclare = "죄송합니다, 우리는 우리의 팀을 공급하기 위해 광고를해야합니다. 우리는 모두 무료입니다.";
		} else if (language.equals("ja")) {
			cbHasPrefix = "利用可能なゲームをダウンロードします。";
			cbNoHasSuffix = " 全く広告は現在ありません。";
			cbAwardPrefix = "あなたが得る、ゲームをダウンロードすることにより";
			
			cbUnitList[0] = "ゴールド";
			cbUnitList[1] = "ダイヤモンド";
			cbUnitList[2] = "紙幣";
			
			evaluateContent = "私たちの神は、私たちはあなたからの評価を得るために頼む！";
			
			adDeclare = "申し訳ありませんが、私たちはチームを養うために広告を必要としています。我々は、すべて無料です。";
		} else if (language.equals("hu")) {
			cbHasPrefix = "Letölthető játékok elérhető";
			cbNoHasSuffix = " Jelenleg nincs reklám.";
			cbAwardPrefix = "Letöltésével a játék kapsz";
			
			cbUnitList[0] = "arany";
			cbUnitList[1] = "gyémánt";
			cbUnitList[2] = "bankjegy";
			
			evaluateContent = "A mi Istenünk, kérünk, hogy egy hitelminősítő tőled!";
		} else if (language.equals("pt")) {
			cbHasPrefix = "Download de jogos disponíveis";
			cbNoHasSuffix = " Atualmente nenhuma publicidade.";
			cbAwardPrefix = "Ao fazer o download do jogo você começa";
			
			cbUnitList[0] = "ouro";
			cbUnitList[1] = "diamante";
			cbUnitList[2] = "banknote";
			
			evaluateContent = "Nosso Deus, pedimos para obter uma classificação de você!";
			
			adDeclare = "Desculpe, Precisamos de anúncios para alimentar a nossa equipe. Nós somos todos livres.";
		} else if (language.equals("ar")) {
			cbHasPrefix = "تحميل الألعاب المتاحة";
			cbNoHasSuffix = " لا يوجد حاليا أي إعلانات.";
			cbAwardPrefix = "عن طريق تحميل اللعبة تحصل";
			
			cbUnitList[0] = "الذهب";
			cbUnitList[1] = "الماس";
			cbUnitList[2] = "الأوراق النقدية";
			
			evaluateContent = "إلهنا، ونحن التسول للحصول على تصنيف من أنت!";
			
			adDeclare = "آسف، نحن بحاجة الإعلانات لتغذية فريقنا. ونحن جميعا مجانا.";
		} else if (language.equals("th")) {
			cbHasPrefix = "ดาวน์โหลดเกมใช้ได้";
			cbNoHasSuffix = " ขณะนี้มีการโฆษณาไม่มี";
			cbAwardPrefix = "โดยการดาวน์โหลดเกมที่คุณได้รับ";
			
			cbUnitList[0] = "ทอง";
			cbUnitList[1] = "เพชร";
			cbUnitList[2] = "แบงก์";
			
			evaluateContent = "พระเจ้าของเราเราขอให้ได้รับการจัดอันดับจากคุณ!";
			
		} else if (language.equals("hi")) {
			cbHasPrefix = "उपलब्ध डाउनलोड खेल";
			cbNoHasSuffix = " कोई विज्ञापन नहीं है.";
			cbAwardPrefix = "आप प्राप्त कर खेल को डाउनलोड करके";
			
			cbUnitList[0] = "सोना";
			cbUnitList[1] = "हीरा";
			cbUnitList[2] = "नोट";
			
			evaluateContent = "हमारा भगवान है, हम तुम से एक रेटिंग प्राप्त करने के लिए भीख माँगती हूँ!";
			
		} else if (language.equals("ms")) {
			cbHasPrefix = "Muat turun permainan yang tersedia";
			cbNoHasSuffix = " Saat ini tidak ada iklan.";
			cbAwardPrefix = "Dengan memuat turun permainan yang anda dapat";
			
			cbUnitList[0] = "emas";
			cbUnitList[1] = "berlian";
			cbUnitList[2] = "uang kertas";
			
			evaluateContent = "Tuhan kami, kami mohon mendapatkan Kedudukan daripada anda!";
		} else if (language.equals("id") || language.equals("in")) { // Android names Indonesian "in"
			cbHasPrefix = "Download game yang tersedia";
			cbNoHasSuffix = " Tidak ada iklan saat ini.";
			cbAwardPrefix = "Dengan men-download permainan Anda mendapatkan";
			
			cbUnitList[0] = "emas";
			cbUnitList[1] = "berlian";
			cbUnitList[2] = "uang kertas";
			
			evaluateContent = "Allah kita, kami mohon untuk mendapatkan rating dari Anda!";
		} else if (language.equals("vi")) {
			cbHasPrefix = "Tải về trò chơi có sẵn";
			cbNoHasSuffix = " Hiện tại không có quảng cáo.";
			cbAwardPrefix = "Bằng cách tải về các trò chơi bạn nhận được";
			
			cbUnitList[0] = "vàng";
			cbUnitList[1] = "kim cương";
			cbUnitList[2] = "giấy bạc";
			
			evaluateContent = "Thiên Chúa của chúng ta, chúng ta cầu xin để có được một đánh giá từ các bạn!";
		} else if (language.equals("tl")) {
			cbHasPrefix = "I-download ang mga laro magagamit";
			cbNoHasSuffix = " Sa kasalukuyan ay walang advertising.";
			cbAwardPrefix = "Sa pag-download ng laro makakakuha ka ng";
			
			cbUnitList[0] = "ginto";
			cbUnitList[1] = "brilyante";
			cbUnitList[2] = "papel de bangko";
			
			evaluateContent = "Ang aming Diyos, humingi namin upang makakuha ng isang rating mula sa iyo!T_T";
		}
	}
	
	/**
	 * Maps a gold, diamond or banknote name, given in Chinese or English, to its localized entry;
	 * any other input falls back to index 0. A null argument throws NullPointerException.
	 */
	public static String getAdAwardUnit(String sUnit) {
		// After init has run for fr, both "钻石" and "Diamond" return "diamant", because the input
		// is compared with fixed names, not with the translated list.
		String cbUnit = cbUnitList[0];
		// Matching is exact and case-sensitive: a lower-case "diamond" fails the Diamond test and
		// returns cbUnitList[0].
		if (sUnit.equals("金币") || sUnit.equals("Gold")) {
			cbUnit = cbUnitList[0];
		} else if (sUnit.equals("钻石") || sUnit.equals("Diamond")) {
			cbUnit = cbUnitList[1];
		} else if (sUnit.equals("钞票") || sUnit.equals("Banknote")) {
			cbUnit = cbUnitList[2];
		}
		
		return cbUnit;
	}
	
	/**
	 * Reads the default locale each time it is called. A locale change after init shows up here
	 * but not in the fields that init already set, and every call writes a log line.
	 */
	public static String getLanguage(){
		// For en_US this gives "en": only the language part, never the country.
		String language =  Locale.getDefault().getLanguage();
		GameUtils.log_v("AdLog", "语言:" + language);
		return language;
	}
}
